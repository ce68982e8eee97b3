package com.dratanex.shooter.actors;

import com.dratanex.shooter.Assets;

/**
 * Head whose face frame (frames2) follows lost health. The base frame is drawn only once
 * frameIndex leaves 0.
 */
public final class HeadSprite extends FrameAnimation
{
	private int frameIndex2 = 0;
	private com.midavel.ag.graphics.g2d.TextureRegion[][] frames2 = Assets.mBitmapHeads;
	private com.midavel.ag.graphics.g2d.TextureRegion frame2;

	public HeadSprite(String name, HangerBase hanger)
	{
		super(name, Assets.hangersHigh[1], hanger);
		frame2 = frames2[frameIndex2][hanger.variant];
	}

	// 动画
	@Override
	public final void tick(float perc)
	{
		// Clamped because health can go negative. With 5 frames, perc 0.6 gives 0.6*4 = 2.4, so
		// frame 2. The last frame appears only at perc >= 1.
		float time = Math.max(0.0F, Math.min(1.0F, perc));
		frameIndex2 = (int) (time * (frames2.length - 1));
		frame2 = frames2[frameIndex2][owner.variant];
	}

	@Override
	public final void showLastFrame()
	{
		// Jumps straight to the last frame, the one used once the hanger has fallen.
		frameIndex2 = frames2.length - 1;
		frame2 = frames2[frameIndex2][owner.variant];
	}

	@Override
	public final void reset()
	{
		super.reset();
		frameIndex2 = 0;
		frame2 = frames2[frameIndex2][owner.variant];
	}

	// 绘制
	@Override
	protected final void drawSelf(com.midavel.ag.graphics.g2d.SpriteBatch spriteBatch, float parentAlpha)
	{
		float newPosY = p;
		// The last frame is drawn 5 px lower than the others.
		if (frameIndex2 == frames2.length - 1)
		{
			newPosY -= 5.0F;
		}
		spriteBatch.a(frame2, o_2 + frame2.h, newPosY + frame2.i, s_2 - frame2.h, t - frame2.i, frame2.j,
				frame2.k, u, v_2, w);

		if (frameIndex != 0)
		{
			super.drawSelf(spriteBatch, parentAlpha);
		}
	}
}
