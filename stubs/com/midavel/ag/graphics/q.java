package com.midavel.ag.graphics;

// Stand-in for the engine's obfuscated Color: fields d,e,f,g = red, green, blue, alpha.
public class q {
	public static final q c = new q(1, 1, 1); // preset; which colour the engine used is unsure, white here
	public float d, e, f, g = 1;

	public q(float r, float g, float b) {
		d = r;
		e = g;
		f = b;
	}

	public q a(q o) {
		d = o.d;
		e = o.e;
		f = o.f;
		g = o.g;
		return this;
	}

	// Meaning unsure (titles pass 1, messages 0): taken as the grey level, alpha untouched.
	public void a(float v) {
		d = e = f = v;
	}

	// Packed ABGR colour in a float, as a vertex colour.
	public float a() {
		int bits = (int) (255 * g) << 24 | (int) (255 * f) << 16 | (int) (255 * e) << 8 | (int) (255 * d);
		return Float.intBitsToFloat(bits & 0xfeffffff);
	}
}
