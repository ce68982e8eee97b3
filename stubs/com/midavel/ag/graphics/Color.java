package com.midavel.ag.graphics;

// Stand-in for the engine's readable Color (FadeTransition's tint). The obfuscated colour is q, with other field names.
public class Color {
	public static final Color BLACK = new Color(0, 0, 0, 1);
	public float r, g, b, a;

	public Color(float r, float g, float b, float a) {
		this.r = r;
		this.g = g;
		this.b = b;
		this.a = a;
	}
}
