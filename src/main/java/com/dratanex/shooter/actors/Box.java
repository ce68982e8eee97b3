/*
 * Box actor drawn from one texture with its origin at the centre. Each update copies the pose of
 * the physics body given by setBody onto the actor.
 */
package com.dratanex.shooter.actors;

import com.midavel.ag.graphics.g2d.SpriteBatch;
import com.midavel.ag.graphics.g2d.TextureRegion;
import com.midavel.ag.physics.box2d.Body;
import com.dratanex.shooter.Assets;
import com.dratanex.shooter.GameUtils;

public final class Box extends SceneActor {
	private TextureRegion frame;
	/**
	 * Stays null until setBody is called. The update passes it as is to syncActorWithBody.
	 */
	private Body body;

	public Box(String name) {
		super(name);

		this.frame = Assets.box;
		this.q_2 = frame.l;
		this.r = frame.m;
		this.s_2 = q_2 / 2;
		this.t = r / 2;
	}

	@Override
	protected final void drawSelf(SpriteBatch batch, float delta) {
		batch.a(frame, o_2, p, s_2, t, q_2, r, u, v_2, w);
	}

	@Override
	protected final void a(float delta) {
		super.a(delta);
		// follow the physics body
		GameUtils.syncActorWithBody(this, body);
	}

	public final void setBody(Body body) {
		this.body = body;
	}
}
