package com.midavel.ag.graphics.g2d;

// Stand-in for the engine's Texture (unnamed in the code): only its size, b() width and c() height in pixels.
public class Texture {
	private final int width, height;

	public Texture(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public int b() {
		return width;
	}

	public int c() {
		return height;
	}
}
