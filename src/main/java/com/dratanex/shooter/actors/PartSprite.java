package com.dratanex.shooter.actors;

import com.midavel.ag.physics.box2d.Body;
import com.dratanex.shooter.GameUtils;

/**
 * Drawable half of a hanger part. It is linked both ways with its physics body, and frames are
 * indexed [frameIndex][owner.variant].
 */
public class PartSprite extends SceneActor
{
	HangerBase owner;
	com.midavel.ag.graphics.g2d.j[][] frames;
	int frameIndex;
	com.midavel.ag.graphics.g2d.j frame;
	public Body body;

	public PartSprite(String name, com.midavel.ag.graphics.g2d.j[][] frames, HangerBase owner)
	{
		super(name);
		this.owner = owner;
		this.frames = frames;
		frameIndex = 0;
		// owner.variant must already be set. hang assigns it before buildParts.
		frame = this.frames[0][owner.variant];
		// The size comes from the first frame only and is not updated when the frame changes.
		width = frame.l;
		height = frame.m;
		halfWidth = width / 2.0F;
		halfHeight = height / 2.0F;
	}

	/**
	 * 刷新
	 *
	 * @param deltaTime
	 *            帧间隔时间
	 */
	@Override
	protected final void update(float deltaTime)
	{
		super.update(deltaTime);
		// 关联模拟刚体的位置
		GameUtils.syncActorWithBody(this, body);
	}

	/**
	 * 绘制
	 *
	 * @param spriteBatch
	 * @param parentAlpha
	 */
	@Override
	protected void drawSelf(com.midavel.ag.graphics.g2d.b spriteBatch, float parentAlpha)
	{
		// Re-read on every draw so a new variant chosen at the next hang shows without rebuilding
		// the sprite.
		frame = frames[frameIndex][owner.variant];
		spriteBatch.a(frame, posX + frame.h, posY + frame.i, halfWidth - frame.h, halfHeight - frame.i, frame.j,
				frame.k, scaleX, scaleY, rotation);
	}

	@Override
	public void reset()
	{
		super.reset();
		frameIndex = 0;
	}
}
