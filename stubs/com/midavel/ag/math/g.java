package com.midavel.ag.math;

// Stand-in for the engine's obfuscated Vector2: a, b = x, y.
public class g {
	public float a, b;

	public g() {
	}

	public g(float x, float y) {
		a = x;
		b = y;
	}

	public g a(float x, float y) {
		a = x;
		b = y;
		return this;
	}

	public g a(g v) {
		return a(v.a, v.b);
	}

	// Scales in place.
	public g a(float s) {
		return a(a * s, b * s);
	}

	public g b(float x, float y) {
		return a(a + x, b + y);
	}
}
