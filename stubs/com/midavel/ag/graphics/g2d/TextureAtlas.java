package com.midavel.ag.graphics.g2d;

import com.midavel.ag.files.FileHandle;
import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

// Stand-in for the engine's TextureAtlas: reads a text pack file (page image name, then per region
// its name and xy/size/orig/offset/index lines) and the page PNG's size.
public class TextureAtlas {
	private final List<TextureRegion> regions = new ArrayList<>();
	private final List<String> names = new ArrayList<>();
	private final List<Integer> indexes = new ArrayList<>();
	private Texture texture;

	public TextureAtlas(FileHandle packFile) {
		try (BufferedReader in = new BufferedReader(new InputStreamReader(packFile.d(), "UTF-8"))) {
			String line, name = null;
			int[] v = null;
			while ((line = in.readLine()) != null) {
				line = line.trim();
				if (line.isEmpty()) {
					continue;
				}
				if (texture == null) {
					texture = readPng(packFile.sibling(line));
					continue;
				}
				int colon = line.indexOf(':');
				if (colon < 0) {
					add(name, v);
					name = line;
					v = new int[] {0, 0, 0, 0, 0, 0, 0, 0, -1};
					continue;
				}
				// v holds xy, size, orig, offset, index; other keys are skipped
				int at = Arrays.asList("xy", "size", "orig", "offset", "index").indexOf(line.substring(0, colon).trim()) * 2;
				String[] parts = line.substring(colon + 1).split(",");
				for (int i = 0; name != null && at >= 0 && i < parts.length && at + i < v.length; i++) {
					v[at + i] = Integer.parseInt(parts[i].trim());
				}
			}
			add(name, v);
		} catch (IOException e) {
			throw new RuntimeException("Cannot read atlas " + packFile.path(), e);
		}
	}

	private void add(String name, int[] v) {
		if (name == null) {
			return;
		}
		TextureRegion r = new TextureRegion(texture, v[0], v[1], v[2], v[3]);
		r.j = v[2];
		r.k = v[3];
		r.l = v[4];
		r.m = v[5];
		r.h = v[6];
		r.i = v[7];
		regions.add(r);
		names.add(name);
		indexes.add(v[8]);
	}

	// Width and height from the PNG's IHDR chunk (bytes 16..23, big-endian).
	private static Texture readPng(FileHandle file) throws IOException {
		try (InputStream in = file.d()) {
			DataInputStream data = new DataInputStream(in);
			data.readFully(new byte[16]);
			return new Texture(data.readInt(), data.readInt());
		}
	}

	// findRegion: the first region with this name, or null (typed TextureRegion, which is a j).
	public TextureRegion a(String name) {
		int at = names.indexOf(name);
		return at < 0 ? null : regions.get(at);
	}

	// findRegions: every region with this name, by index.
	public List b(String name) {
		List<Integer> at = new ArrayList<>();
		for (int i = 0; i < names.size(); i++) {
			if (names.get(i).equals(name)) {
				int to = at.size();
				while (to > 0 && indexes.get(at.get(to - 1)) > indexes.get(i)) {
					to--;
				}
				at.add(to, i);
			}
		}
		List<TextureRegion> found = new ArrayList<>();
		for (int i : at) {
			found.add(regions.get(i));
		}
		return found;
	}
}
