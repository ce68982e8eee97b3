/*
 * Editor item for a hanger. It draws the base item and then ropeCount rope textures stacked below
 * it, centred horizontally.
 */
package com.dratanex.shooter.editor;

import com.midavel.ag.graphics.g2d.SpriteBatch;
import com.dratanex.shooter.Assets;
import com.dratanex.shooter.NumberBuffer;

public final class Hanger extends LevelItem {
	private NumberBuffer text = new NumberBuffer(7);
	private float ropeX;
	private int ropeCount;
	private int hangerOffsetX;
	private int ropeSpacing;
	private int hangerHeight;

	public Hanger() {
		super(1, "item.hanger", Assets.edit_hanger);
		// clamped to 3-6
		ropeCount = 5;
		// Clamps ropeCount into the range 3 to 6; the starting 5 stays 5.
		ropeCount = Math.min(6, Math.max(3, ropeCount));

		text.setNumber(ropeCount);
		text.append("L ");

		// Half the item's q_2 minus half the rope's width, so the ropes sit centred under the
		// item.
		ropeX = q_2 / 2f - Assets.rope_path.l / 2;
		hangerOffsetX = Assets.edit_hanger.l / 2 - Assets.rope_path.l / 2;
		ropeSpacing = Assets.rope_path.m / 2 - 1;
		hangerHeight = Assets.edit_hanger.m;
	}

	@Override
	protected final void a(SpriteBatch batch, float delta) {
		super.a(batch, delta);
		// Rope i is drawn at p + r + ropeSpacing * i. The spacing is half the rope's height minus
		// 1, so consecutive ropes overlap.
		for (int i = 0; i < ropeCount; i++)
			batch.a(Assets.rope_path, o_2 + ropeX, p + r
					+ ropeSpacing * i);
	}
}
