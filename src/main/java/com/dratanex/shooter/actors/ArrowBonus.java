/*
 * Pop-up icon for added arrows. show centres it on the point, resets alpha and the u and v_2
 * values to 1, and queues a new action after f(). Each update then drifts it upward at 40 per
 * second while its x sways around the starting x.
 */
package com.dratanex.shooter.actors;

import com.midavel.ag.graphics.g2d.SpriteBatch;
import com.midavel.ag.graphics.g2d.TextureRegion;
import com.dratanex.shooter.Assets;

public final class ArrowBonus extends SceneActor {
	private TextureRegion icon;
	private int velocityX;
	private int accelerationX;
	private float targetX;

	public ArrowBonus(String name) {
		super(name);
		this.icon =  Assets.add_arrows;
		this.q_2 = icon.l;
		this.r = icon.m;
		this.s_2 = q_2 / 2;
		this.t = r / 2;
	}

	@Override
	protected final void drawSelf(SpriteBatch batch, float delta) {
		batch.a(this.icon, o_2, p, s_2, t, q_2, r, u, v_2, w);
	}

	public final void show(float x, float y) {
		o_2 = (x - s_2);
		p = (y - t);
		visible = true;

		this.x.a = 1f;
		u = 1.0F;
		v_2 = 1.0F;

		velocityX = 40;
		accelerationX = -80;
		// targetX is the starting o_2. The sway in the update centres on it.
		targetX = (x - s_2);

		f();
		a(com.midavel.ag.a.a.b.q.a(com.midavel.ag.a.a.b.f.a(1.7f, 1.7f, 2f), com.midavel.ag.a.a.b.e.c(2f)));
	}

	@Override
	protected final void a(float delta) {
		super.a(delta);

		velocityX += accelerationX * delta;
		o_2 += velocityX * delta;
		p += 40.0F * delta;

		// The sway works by flipping the sign of the acceleration when x crosses targetX. For
		// example, it starts at velocity +40 with acceleration -80, moves right, slows, comes back
		// left past targetX, and the acceleration then becomes +80.
		if ((velocityX > 0) && (o_2 > targetX))
			accelerationX = -80;
		else if ((velocityX < 0) && (o_2 < targetX))
			accelerationX = 80;
	}
}
