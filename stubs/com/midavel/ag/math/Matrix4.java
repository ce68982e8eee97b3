package com.midavel.ag.math;

// Stand-in for the engine's 4x4 matrix (a camera's combined matrix), column-major like GL.
public class Matrix4 {
	public final float[] val = new float[16];

	// Orthographic projection-view centred on pos, w x h world units across -1..1; depth z - pos.z in 0..1 maps to -1..1.
	public void ortho(Vector3 pos, float w, float h) {
		java.util.Arrays.fill(val, 0);
		val[0] = 2 / w;
		val[5] = 2 / h;
		val[10] = 2;
		val[12] = -2 * pos.x / w;
		val[13] = -2 * pos.y / h;
		val[14] = -2 * pos.z - 1;
		val[15] = 1;
	}
}
