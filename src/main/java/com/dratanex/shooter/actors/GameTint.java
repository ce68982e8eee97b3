/*
 * Draws the no_pencils region at its own size, turning about its centre; the constructor sets
 * width, height and half-sizes from that region, so nothing must size it first.
 */
package com.dratanex.shooter.actors;

import com.dratanex.shooter.Assets;
import com.midavel.ag.graphics.g2d.SpriteBatch;
import com.midavel.ag.graphics.g2d.TextureRegion;

/**
 * The out-of-arrows message; hidden (c_3 false) until HintTimer shows it.
 */
public final class GameTint extends SceneActor {
	private TextureRegion frame;

	public GameTint(String name) {
		super(name);
		frame = Assets.no_pencils;
		q_2 = frame.l;
		r = frame.m;
		s_2 = q_2 / 2;
		t = r / 2;
		c_3 = false;
	}

	@Override
	protected final void drawSelf(SpriteBatch batch, float delta) {
		batch.a(frame, o_2, p, s_2, t, q_2, r, u, v_2, w);
	}
}
