package com.midavel.ag.graphics;

import com.midavel.ag.math.Matrix4;
import com.midavel.ag.math.Vector3;

// Stand-in for the engine's obfuscated OrthographicCamera: a = position, a() = update, f = combined, j/k = viewport size.
public class n {
	public final P a = new P();
	public final Matrix4 f = new Matrix4();
	public float j, k;

	public n(float viewportWidth, float viewportHeight) {
		j = viewportWidth;
		k = viewportHeight;
		a();
	}

	public void a() {
		f.ortho(a, j, k);
	}

	// The position type: a Vector3 whose a(x,y,z) is set.
	public static final class P extends Vector3 {
		public void a(float x, float y, float z) {
			set(x, y, z);
		}
	}
}
