package com.midavel.ag.graphics.g2d;

import com.midavel.ag.files.FileHandle;

// Stand-in for the engine's BitmapFont: opens its font file but rasterises nothing.
public class BitmapFont {
	private final float size;
	private float scale = 1;

	public BitmapFont(FileHandle file, float size) {
		file.check();
		this.size = size;
	}

	// setScale
	public void a(float scale) {
		this.scale = scale;
	}

	// Bounds of s[start..end): plain metrics, not the glyphs: each character 0.6 of the size wide, one size high.
	public TextBounds a(CharSequence s, int start, int end) {
		TextBounds bounds = new TextBounds();
		bounds.a = 0.6f * size * scale * (end - start);
		bounds.b = size * scale;
		return bounds;
	}
}
