package com.midavel.ag.graphics.g2d;

import com.midavel.ag.files.FileHandle;

// Stand-in for the engine's readable BitmapFont, made from a TrueType file at a pixel size (members in h).
public class BitmapFont extends h {
	public BitmapFont(FileHandle ttf, float size) {
		super(ttf, size);
	}
}
