/*
 * Base class for editor items. The constructor stores the item type and icon, sizes labels from
 * the font, and centres the item within 480 by 320. Types 5, 10, 11 and 15 start with p at the
 * road texture's k, and type 17 is moved 70 to the right. It then fills X, Y and R label buffers
 * from the final start position.
 */
package com.dratanex.shooter.editor;

import com.midavel.ag.graphics.g2d.TextureRegion;
import com.midavel.ag.graphics.Color;
import com.midavel.ag.math.g;
import com.dratanex.shooter.Assets;
import com.dratanex.shooter.NumberBuffer;

public class LevelItem extends com.midavel.ag.a.a.a.c {
	/**
	 * The colours are packed once with Color.a() and shared by all items.
	 */
	private static float colorWhite = new Color(1f, 1f, 1f).a();
	private static float colorRed = new Color(1f, 0f, 0f).a();
	private static float colorBlack = new Color(0f, 0f, 0f).a();

	private float spacing = 30f;
	private int itemType;
	private TextureRegion icon;

	private float labelScale;
	private NumberBuffer xLabel;
	private NumberBuffer yLabel;
	private NumberBuffer rotationLabel;
	private g origin;

	public LevelItem(int itemType, String name, TextureRegion icon) {
		super(name, icon);

		this.itemType = itemType;
		this.icon = icon;

		labelScale = 13f
				/ Assets.fontMyriad.a("9", 0, 1).b;
		xLabel = new NumberBuffer(5);
		yLabel = new NumberBuffer(5);
		rotationLabel = new NumberBuffer(5);
		origin = new g();

		// Example: q_2 = 100 gives o_2 = (480 - 100) * 0.5 = 190.
		o_2 = (480 - q_2) * 0.5f;
		p = (320 - r) * 0.5f;

		if (this.itemType == 5
				|| this.itemType == 10
				|| this.itemType == 11
				|| this.itemType == 15) {
			p = Assets.road.k;
		}

		w = 0;

		if (this.itemType == 17) {
			o_2 += 70;
		}

		// The labels are filled after the type adjustments, so they show the final starting
		// position.
		xLabel.setNumber((int) o_2);
		yLabel.setNumber((int) p);

		xLabel.append("X ");
		yLabel.append("Y ");

		rotationLabel.setNumber((int) w);
		rotationLabel.append("R ");
	}

}
