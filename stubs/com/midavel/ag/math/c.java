package com.midavel.ag.math;

import java.util.Random;

// Stand-in for the engine's obfuscated MathUtils (static helpers).
public final class c {
	private static final Random random = new Random();

	private c() {
	}

	public static float a(float min, float max) {
		return min + random.nextFloat() * (max - min);
	}

	// sin
	public static float a(float rad) {
		return (float) Math.sin(rad);
	}

	// Random 0 or 1: the callers use it as the index of a two-wide variant axis.
	public static int b() {
		return random.nextInt(2);
	}

	// cos
	public static float b(float rad) {
		return (float) Math.cos(rad);
	}

	public static float c() {
		return random.nextFloat();
	}

	// sinDeg
	public static float c(float deg) {
		return (float) Math.sin(Math.toRadians(deg));
	}

	// cosDeg
	public static float d(float deg) {
		return (float) Math.cos(Math.toRadians(deg));
	}
}
