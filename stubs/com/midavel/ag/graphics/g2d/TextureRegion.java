package com.midavel.ag.graphics.g2d;

// Stand-in for the engine's readable TextureRegion; the atlas makes its regions as these.
public class TextureRegion extends j {
	public TextureRegion(Texture texture, int x, int y, int width, int height) {
		super(texture, x, y, width, height);
	}
}
