/*
 * Body-part sprite for a hanger. Each tick it copies its body's placement through
 * GameUtils.syncActorWithBody, and each draw it picks frames[frameIndex][owner.variant]. The
 * hanger sets body right after construction.
 */
package com.dratanex.shooter.actors;

import com.midavel.ag.physics.box2d.Body;
import com.dratanex.shooter.GameUtils;

public class PartSprite extends SceneActor
{
	HangerBase owner;
	com.midavel.ag.graphics.g2d.TextureRegion[][] frames;
	int frameIndex;
	com.midavel.ag.graphics.g2d.TextureRegion frame;
	public Body body;

	public PartSprite(String name, com.midavel.ag.graphics.g2d.TextureRegion[][] frames, HangerBase owner)
	{
		super(name);
		this.owner = owner;
		this.frames = frames;
		frameIndex = 0;
		frame = this.frames[0][owner.variant];
		q_2 = frame.l;
		r = frame.m;
		s_2 = q_2 / 2.0F;
		t = r / 2.0F;
	}

	/**
	 * 刷新
	 *
	 * @param deltaTime
	 *            帧间隔时间
	 */
	@Override
	protected final void a(float deltaTime)
	{
		super.a(deltaTime);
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
	protected void drawSelf(com.midavel.ag.graphics.g2d.SpriteBatch spriteBatch, float parentAlpha)
	{
		// The frame is re-read on each draw, so a variant chosen on a later hang takes effect
		// without rebuilding the sprite.
		frame = frames[frameIndex][owner.variant];
		spriteBatch.a(frame, o_2 + frame.h, p + frame.i, s_2 - frame.h, t - frame.i, frame.j,
				frame.k, u, v_2, w);
	}

	@Override
	public void reset()
	{
		super.reset();
		frameIndex = 0;
	}
}
