package com.dratanex.shooter.actors;

import com.dratanex.shooter.Assets;
import com.midavel.ag.graphics.g2d.SpriteBatch;
import com.midavel.ag.graphics.g2d.TextureRegion;

/**
 * Static shelf piece; place sizes it from its atlas region before the scene builds its body.
 */
public final class BookCell extends SceneActor {
	private TextureRegion frame;

	public BookCell(String name) {
		super(name);
	}

	/** Centres the cell on x, y, turned by rotation degrees, showing the named region. */
	public final void place(float x, float y, int rotation, String region) {
		reset();
		frame = Assets.atlas.a(region);
		q_2 = frame.l;
		r = frame.m;
		s_2 = q_2 / 2;
		t = r / 2;
		setPosition(x, y);
		w = rotation;
	}

	@Override
	protected final void drawSelf(SpriteBatch batch, float delta) {
		batch.a(frame, o_2, p, s_2, t, q_2, r, u, v_2, w);
	}
}
