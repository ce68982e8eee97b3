package com.midavel.ag.graphics.g2d;

import com.midavel.ag.math.Matrix4;

// Stand-in for the engine's readable SpriteBatch: readable names over b.
public class SpriteBatch extends b {
	public SpriteBatch() {
	}

	public SpriteBatch(int size) {
	}

	public void setProjectionMatrix(Matrix4 projection) {
		a(projection);
	}

	public void enableBlending() {
		d();
	}

	public void disableBlending() {
	}

	public void begin() {
		a();
	}

	public void end() {
		b();
	}

	public void setColor(float r, float g, float b, float a) {
		a(r, g, b, a);
	}

	public void draw(TextureRegion region, float x, float y, float width, float height) {
		a(region, x, y, width, height);
	}
}
