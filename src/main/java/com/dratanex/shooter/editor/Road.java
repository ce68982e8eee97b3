/*
 * Editor road item fixed at 0, 0. It turns down two touch handlers and always draws the road
 * texture 480 wide and r tall at the origin, whatever its position.
 */
package com.dratanex.shooter.editor;

import com.midavel.ag.graphics.g2d.SpriteBatch;
import com.dratanex.shooter.Assets;

public final class Road extends LevelItem {
	public Road() {
		super(0, "item.road", Assets.road);

		o_2 = 0;
		p = 0;
	}

	@Override
	public final boolean a_(float x, float y, int pointer) {
		return false;
	}

	@Override
	protected final boolean c(float x, float y, int pointer) {
		return false;
	}

	@Override
	protected final void a(SpriteBatch batch, float delta) {
		batch.a(Assets.road, 0, 0, 480, r);
	}
}
