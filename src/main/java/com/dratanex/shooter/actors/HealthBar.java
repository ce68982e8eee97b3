/*
 * Draws a health bar: the frame texture, then a red fill across the full inner area, then a green
 * fill whose width is scaled by fillRatio. It finally resets the batch tint to white.
 */
package com.dratanex.shooter.actors;

import com.midavel.ag.graphics.g2d.SpriteBatch;
import com.midavel.ag.graphics.g2d.TextureRegion;
import com.dratanex.shooter.Assets;

public final class HealthBar extends SceneActor {
	private float fillRatio;

	public HealthBar(String name) {
		super(name);
	}
	
	@Override
	protected final void drawSelf(SpriteBatch batch, float delta) {
		TextureRegion healthBarFrame = Assets.health_bar_frame;

		float x = this.o_2 + 1.0F;
		float y = this.p + 1.0F;
		// The inner area is inset by 1 on each side, so it is 2 narrower and 2 shorter than the
		// frame. For example, a frame j of 50 with fillRatio 0.5 gives a green width of 24.
		float d = healthBarFrame.j - 2;
		
		batch.a(healthBarFrame, this.o_2, this.p);
		batch.a(1.0F, 0.0F, 0.0F, 1.0F);
		batch.a(Assets.health_bar_color, x, y, this.s_2, this.t, d,
				healthBarFrame.k - 2, this.u, this.v_2, this.w);
		batch.a(0.0F, 1.0F, 0.0F, 1.0F);
		batch.a(Assets.health_bar_color, x, y, this.s_2, this.t, d
				* this.fillRatio, healthBarFrame.k - 2, this.u, this.v_2, this.w);
		// Restoring white keeps later draws in the batch from taking on the green tint.
		batch.a(1.0F, 1.0F, 1.0F, 1.0F);
	}

	public final void setFillRatio(float ratio) {
		this.fillRatio = ratio;
	}
}
