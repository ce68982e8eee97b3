package com.midavel.ag.graphics.g2d;

// Stand-in for the engine's obfuscated AtlasRegion: h,i = offset, j,k = packed size, l,m = original size.
public class j extends c {
	public float h, i, j, k;
	public int l, m;

	public j(Texture texture, int x, int y, int width, int height) {
		super(texture, x, y, width, height);
	}
}
