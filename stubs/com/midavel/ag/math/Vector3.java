package com.midavel.ag.math;

// Stand-in for the engine's Vector3.
public class Vector3 {
	public float x, y, z;

	public void set(float x, float y, float z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	// Multiplies by m as a point (w = 1); the matrices here are affine, so there is no divide.
	public void multiply(Matrix4 m) {
		float[] v = m.val;
		set(v[0] * x + v[4] * y + v[8] * z + v[12], v[1] * x + v[5] * y + v[9] * z + v[13],
				v[2] * x + v[6] * y + v[10] * z + v[14]);
	}
}
