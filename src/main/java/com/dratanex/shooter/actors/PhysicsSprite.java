/*
 * Textured sprite with an optional static body that stays inactive until placeAt centres the
 * sprite on the given point and moves and activates the body. activate() works once per placement:
 * it runs an action and calls the listener's onDeactivated. reset() clears that flag, sets x.a
 * back to 1 and deactivates the body again.
 */
package com.dratanex.shooter.actors;

import com.midavel.ag.physics.box2d.Body;
import com.midavel.ag.physics.box2d.World;
import com.midavel.ag.physics.box2d.FixtureDef;

public class PhysicsSprite extends SceneActor
{
	private static final FixtureDef material = com.midavel.ag.physics.box2d.m.a(1.0F, 0.1F, 0.5F, true);
	private PhysicsSpriteListener listener;
	private com.midavel.ag.graphics.g2d.TextureRegion texture;
	private boolean activated;
	protected Body body;

	public PhysicsSprite(String name, com.midavel.ag.graphics.g2d.TextureRegion texture, World world,
			PhysicsSpriteListener listener)
	{
		super(name);
		this.texture = texture;
		q_2 = texture.l;
		r = texture.m;
		s_2 = q_2 / 2.0F;
		t = r / 2.0F;
		// world may be null, which leaves body null; every later use of body checks for that.
		if (world != null)
		{
			// 创建静态的模拟刚体
			body = com.midavel.ag.physics.box2d.m.a(world, this, com.midavel.ag.physics.box2d.BodyType.StaticBody, material);
			body.a(this);
		}
		this.listener = listener;
		// 一开始不可见的
		visible = false;
		// 刚体先不激活，放置时再激活
		if (body != null)
		{
			body.a(false);
		}
	}

	// 绘制自身
	@Override
	protected void drawSelf(com.midavel.ag.graphics.g2d.SpriteBatch spriteBatch, float parentAlpha)
	{
		// Uses the plain draw at unit scale with no rotation, and the transformed draw
		// otherwise.
		if (u == 1.0F && v_2 == 1.0F && w == 0.0F)
		{
			// 绘制纹理
			spriteBatch.a(this.texture, o_2, p, q_2, r);
		}
		else
		{
			// 绘制纹理
			spriteBatch.a(this.texture, o_2, p, s_2, t, q_2, r, u,
					v_2, w);
		}
	}

	@Override
	public final void reset()
	{
		super.reset();
		x.a = 1.0F;
		activated = false;
		if (body != null)
		{
			// 刚体不激活
			body.a(false);
		}
	}

	// 设置自身位置
	public void placeAt(float posX, float posY)
	{
		// 重置自身
		reset();
		// 以中心点定位
		this.o_2 = posX - s_2;
		this.p = posY - t;
		// 激活刚体并同步位置
		if (body != null)
		{
			body.a(true);
			com.midavel.ag.math.g position = body.a();
			// Converts screen units to body units by dividing by the box2d m.a scale, the same
			// factor HangerBase keeps as worldScale.
			position.a(posX / com.midavel.ag.physics.box2d.m.a, posY / com.midavel.ag.physics.box2d.m.a);
			body.a(position, 0.0F);
		}
	}

	// 动作
	public final void activate()
	{
		// 激活之后就不再需要重复再激活了
		if (!activated)
		{
			// 激活
			activated = true;
			f();
			// 0.5秒的动作
			a(com.midavel.ag.a.a.b.e.c(0.5F));

			if (listener != null)
			{
				listener.onDeactivated(this);
			}
		}
	}
}
