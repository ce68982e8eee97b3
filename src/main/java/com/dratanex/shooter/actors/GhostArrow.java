/*
 * Physics sprite placed by spawnAt with a direction in w and a ghostLife of 15, which
 * Arrow.launchFrom reads as its pull. It draws a shadow texture offset by +1 in x and -1 in y
 * before drawing itself.
 */
package com.dratanex.shooter.actors;

import com.midavel.ag.graphics.g2d.SpriteBatch;
import com.midavel.ag.graphics.g2d.TextureRegion;
import com.midavel.ag.physics.box2d.World;
import com.dratanex.shooter.Assets;

public final class GhostArrow extends PhysicsSprite {
	public float ghostLife;

	
	public GhostArrow(String name, TextureRegion ghostFrame, World world, PhysicsSpriteListener listener) {
		super(name, ghostFrame, world, listener);
	}

	public final void spawnAt(float x, float y, float direction) {
		super.placeAt(x, y);
		ghostLife = 15.0F;
		w = direction;
	}

	@Override
	protected final void drawSelf(SpriteBatch batch, float delta) {
		batch.a(Assets.arrow_ghost_shadow, o_2 + 1.0F, p
				- 1.0F, s_2, t, q_2, r, u, v_2, w);
		super.drawSelf(batch, delta);
	}
}
