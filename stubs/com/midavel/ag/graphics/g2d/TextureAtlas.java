package com.midavel.ag.graphics.g2d;

import com.midavel.ag.files.FileHandle;

// Stand-in for the engine's readable TextureAtlas (members in a).
public class TextureAtlas extends a {
	public TextureAtlas(FileHandle packFile) {
		super(packFile);
	}
}
