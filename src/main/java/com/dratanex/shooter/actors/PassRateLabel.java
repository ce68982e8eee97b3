/*
 * Label showing a percentage with an icon 20 units to its left; nothing is drawn when the value is
 * zero or negative.
 */
package com.dratanex.shooter.actors;

import com.dratanex.shooter.Assets;

public final class PassRateLabel extends com.midavel.ag.a.a.a.h
{
	private float percent;

	public PassRateLabel(float percentValue)
	{
		super(Assets.fontMyriad);
		Assets.fontMyriad.a(0.5F);
		x.a(com.midavel.ag.graphics.Color.WHITE);
		a(percentValue + "%");
		percent = percentValue;
	}

	public final void drawIfAlive(com.midavel.ag.graphics.g2d.SpriteBatch batch, float deltaTime)
	{
		if (percent <= 0.0F)
			return;

		super.a(batch, deltaTime);
		batch.a(Assets.passrate_icon, o_2 - 20.0F, p - 2.0F);
	}
}
