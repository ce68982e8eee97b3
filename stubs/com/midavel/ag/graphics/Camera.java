package com.midavel.ag.graphics;

import com.midavel.ag.math.Matrix4;
import com.midavel.ag.math.Vector3;
import com.midavel.game.Globals;

// Stand-in for the engine's Camera: orthographic maths for a view of viewportWidth x viewportHeight centred on position.
public abstract class Camera {
	public final Vector3 position = new Vector3();
	public final Matrix4 combined = new Matrix4();
	public float viewportWidth, viewportHeight;

	public void update() {
		combined.ortho(position, viewportWidth, viewportHeight);
	}

	// Screen pixels (y down, display size) to world coordinates, the inverse of Screen.project.
	public void unproject(Vector3 v) {
		float[] m = combined.val;
		float nx = 2 * v.x / Globals.display.getWidth() - 1;
		float ny = 1 - 2 * v.y / Globals.display.getHeight();
		float nz = 2 * v.z - 1;
		// combined only scales and shifts each axis, so each axis inverts on its own.
		v.set((nx - m[12]) / m[0], (ny - m[13]) / m[5], (nz - m[14]) / m[10]);
	}
}
