/*
 * The plain-named methods forward to the short-named ones, and the projection and blending calls
 * store nothing, so a later begin does not depend on them.
 */
package com.midavel.ag.graphics.g2d;

import com.midavel.ag.math.Matrix4;

// Stand-in for the engine's SpriteBatch: draws nothing (no renderer), keeps its colour and checks begin/end pairing.
public class SpriteBatch {
	public final float[] color = {1, 1, 1, 1};
	private boolean drawing;

	public SpriteBatch() {
	}

	public SpriteBatch(int size) {
	}

	public void a(float r, float g, float b, float a) {
		color[0] = r;
		color[1] = g;
		color[2] = b;
		color[3] = a;
	}

	public void a(TextureRegion region, float x, float y) {
	}

	public void a(TextureRegion region, float x, float y, float width, float height) {
	}

	public void a(TextureRegion region, float x, float y, float originX, float originY, float width, float height,
			float scaleX, float scaleY, float rotation) {
	}

	// setProjectionMatrix
	public void a(Matrix4 projection) {
	}

	// begin
	public void a() {
		if (drawing) {
			throw new IllegalStateException("end must be called before begin.");
		}
		drawing = true;
	}

	// end
	public void b() {
		if (!drawing) {
			throw new IllegalStateException("begin must be called before end.");
		}
		drawing = false;
	}

	// enableBlending
	public void d() {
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
