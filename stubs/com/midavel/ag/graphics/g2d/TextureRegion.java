package com.midavel.ag.graphics.g2d;

// Stand-in for the engine's TextureRegion: a texture and a pixel rectangle on it; the atlas's regions also
// carry h,i = offset, j,k = packed size, l,m = original size.
public class TextureRegion {
	public float h, i, j, k;
	public int l, m;
	private Texture texture;
	private int x, y, width, height;

	public TextureRegion(Texture texture, int x, int y, int width, int height) {
		this.texture = texture;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public TextureRegion(TextureRegion o) {
		this(o.texture, o.x, o.y, o.width, o.height);
	}

	public Texture a() {
		return texture;
	}

	public int b() {
		return x;
	}

	public int c() {
		return y;
	}

	public int d() {
		return width;
	}

	public int e() {
		return height;
	}

	// setRegion from texture coordinates (0..1).
	public void a(float u, float v, float u2, float v2) {
		int tw = texture.b(), th = texture.c();
		x = Math.round(u * tw);
		y = Math.round(v * th);
		width = Math.round(Math.abs(u2 - u) * tw);
		height = Math.round(Math.abs(v2 - v) * th);
	}
}
