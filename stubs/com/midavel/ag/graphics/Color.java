package com.midavel.ag.graphics;

// Stand-in for the engine's Color: r, g, b, a = red, green, blue, alpha.
public class Color {
	public static final Color BLACK = new Color(0, 0, 0, 1);
	public static final Color WHITE = new Color(1, 1, 1); // preset; which colour the engine used is unsure, white here
	public float r, g, b, a = 1;

	public Color(float r, float g, float b) {
		this.r = r;
		this.g = g;
		this.b = b;
	}

	public Color(float r, float g, float b, float a) {
		this(r, g, b);
		this.a = a;
	}

	public Color a(Color o) {
		r = o.r;
		g = o.g;
		b = o.b;
		a = o.a;
		return this;
	}

	// Meaning unsure (titles pass 1, messages 0): taken as the grey level, alpha untouched.
	public void a(float v) {
		r = g = b = v;
	}

	// Packed ABGR colour in a float, as a vertex colour.
	public float a() {
		int bits = (int) (255 * a) << 24 | (int) (255 * b) << 16 | (int) (255 * g) << 8 | (int) (255 * r);
		return Float.intBitsToFloat(bits & 0xfeffffff);
	}
}
