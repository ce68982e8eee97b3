/*
 * Head part for the hangers, built with Assets.hangersHigh[1] as its inherited frames.
 * HangerBase.updateHealthBar calls tick with the lost health, or showLastFrame once the target has
 * fallen, and both pick a row of headFrames in the owner's variant column.
 */
package com.dratanex.shooter.actors;

import com.dratanex.shooter.Assets;

/**
 * Head whose face frame (headFrames) follows lost health. The base frame is drawn only once
 * frameIndex leaves 0.
 */
public final class HeadSprite extends FrameAnimation
{
	private int headFrameIndex = 0;
	private com.midavel.ag.graphics.g2d.TextureRegion[][] headFrames = Assets.mBitmapHeads;
	private com.midavel.ag.graphics.g2d.TextureRegion headFrame;

	public HeadSprite(String name, HangerBase hanger)
	{
		super(name, Assets.hangersHigh[1], hanger);
		headFrame = headFrames[headFrameIndex][hanger.variant];
	}

	// 动画
	@Override
	public final void tick(float perc)
	{
		float time = Math.max(0.0F, Math.min(1.0F, perc));
		// Clamped to 0..1, then scaled to the last row: with 5 rows, perc 0.45 gives (int)(1.8) =
		// 1; only perc 1 reaches the last row.
		headFrameIndex = (int) (time * (headFrames.length - 1));
		headFrame = headFrames[headFrameIndex][owner.variant];
	}

	@Override
	public final void showLastFrame()
	{
		headFrameIndex = headFrames.length - 1;
		headFrame = headFrames[headFrameIndex][owner.variant];
	}

	@Override
	public final void reset()
	{
		super.reset();
		headFrameIndex = 0;
		headFrame = headFrames[headFrameIndex][owner.variant];
	}

	// 绘制
	@Override
	protected final void drawSelf(com.midavel.ag.graphics.g2d.SpriteBatch spriteBatch, float parentAlpha)
	{
		float newPosY = p;
		// The last (fallen) face is drawn offset by -5 in y.
		if (headFrameIndex == headFrames.length - 1)
		{
			newPosY -= 5.0F;
		}
		spriteBatch.a(headFrame, o_2 + headFrame.h, newPosY + headFrame.i, s_2 - headFrame.h, t - headFrame.i, headFrame.j,
				headFrame.k, u, v_2, w);

		if (frameIndex != 0)
		{
			super.drawSelf(spriteBatch, parentAlpha);
		}
	}
}
