package com.midavel.ag.files;

import android.content.Context;
import com.midavel.game.FileType;
import com.midavel.game.Globals;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

// Stand-in for the engine's FileHandle: Internal and Classpath files are the app's assets (through the activity's AssetManager), External and Absolute ones plain files.
public class FileHandle {
	private final String path;
	private final FileType type;

	public FileHandle(String path, FileType type) {
		this.path = path;
		this.type = type;
	}

	public String path() {
		return path;
	}

	// Opens the file; a missing one throws a RuntimeException naming the path.
	public InputStream d() {
		try {
			if (type == FileType.Internal || type == FileType.Classpath) {
				return ((Context) Globals.platform).getAssets().open(path);
			}
			return new FileInputStream(path);
		} catch (IOException e) {
			throw new RuntimeException("Cannot open " + type + " file " + path, e);
		}
	}

	// Opens and closes the file, so a missing one fails here as loading it on a device would.
	public void check() {
		try {
			d().close();
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	// The file called name in this file's folder.
	public FileHandle sibling(String name) {
		return new FileHandle(path.substring(0, path.lastIndexOf('/') + 1) + name, type);
	}
}
