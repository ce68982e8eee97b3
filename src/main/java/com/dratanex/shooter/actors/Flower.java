/*
 * Flower actor whose texture is picked in place. Each update copies the pose of the physics body
 * given by setBody onto the actor.
 */
package com.dratanex.shooter.actors;

import com.midavel.ag.graphics.g2d.SpriteBatch;
import com.midavel.ag.physics.box2d.Body;
import com.dratanex.shooter.Assets;
import com.dratanex.shooter.GameUtils;

public final class Flower extends SceneActor {
	private Body body;
	/**
	 * Stays null until place runs, and drawSelf draws whatever this holds.
	 */
	private com.midavel.ag.graphics.g2d.TextureRegion frame;

	public Flower(String name) {
		super(name);
	}

	@Override
	protected final void a(float delta) {
		super.a(delta);

		GameUtils.syncActorWithBody(this, body);
	}

	@Override
	protected final void drawSelf(SpriteBatch batch, float delta) {
		batch.a(
				frame, o_2, p, s_2, t, q_2, r, u, v_2, w);
	}

	public final void place(float x, float y, int variant, boolean bigger) { 
		// Variant 1 picks flower1, and every other value picks flower2.
		if (variant == 1)
			frame = Assets.flower1;
		else {
			frame = Assets.flower2;
		}

		q_2 = frame.j;
		r = frame.k;
		s_2 = (q_2 * 0.5F);
		t = (r * 0.5F);
		// bigger sets u to -1.0 instead of 1.0. The origin is the centre of the chosen frame.
		u = bigger ? -1.0F : 1.0F;

		o_2 = x;
		p = y;
	}

	public final void setBody(Body body)
	{
		this.body = body;
	}
}
