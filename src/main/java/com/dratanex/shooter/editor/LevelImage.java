/*
 * Editor actor named "level.image" with fixed q_2 120 and r 70.4, u 0.25, v_2 0.22 and a count of
 * 10. Drawing is passed straight to the superclass.
 */
package com.dratanex.shooter.editor;

import com.midavel.ag.a.a.b_2;
import com.midavel.ag.graphics.g2d.SpriteBatch;

public final class LevelImage extends b_2 {
	public int count;
	
	public LevelImage() {
		super("level.image");

		q_2 = 120;
		r = 70.4f;

		u = 0.25f;
		v_2 = 0.22f;
		
		count = 10;
	}
	
	@Override
	public final void a(SpriteBatch batch, float delta) {
		super.a(batch, delta);
	}
}
