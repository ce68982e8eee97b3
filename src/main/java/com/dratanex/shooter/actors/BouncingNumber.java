/*
 * Shows a number label that pops up at a point with a value. It then drifts upward at 40 per
 * second while swaying on x around its starting position, using the same scheme as ArrowBonus.
 */
package com.dratanex.shooter.actors;

import java.util.List;

public final class BouncingNumber extends NumberLabel {
	private int velocityX;
	private int velocityY;
	private int accelerationX;
	private float targetX;

	public BouncingNumber(String name, List digits) {
		super(name, -100f, -100f, digits);
	}

	public final void popUp(float x, float y, int value) {
		this.visible = true;
		setValue(value);
		this.x.a = 1f;
		this.u = 1f;
		this.v_2 = 1f;

		setPosition(x, y);
		velocityX = 40;
		velocityY = 40;
		accelerationX = -80;
		// After setPosition this equals o_2, so the sway centres on the starting spot.
		targetX = x - s_2;

		f();
		a(com.midavel.ag.a.a.b.q.a(com.midavel.ag.a.a.b.f.a(1.7f, 1.7f, 2f), com.midavel.ag.a.a.b.e.c(2f)));
	}

	@Override
	protected final void a(float delta) {
		super.a(delta);

		velocityX += accelerationX * delta;
		o_2 += velocityX * delta;
		p += velocityY * delta;

		// Example: velocity starts at +40 with acceleration -80. Once x falls back below targetX
		// while moving left, the acceleration switches to +80.
		if ((velocityX > 0) && (o_2 > targetX))
			accelerationX = -80;
		else if ((velocityX < 0) && (o_2 < targetX))
			accelerationX = 80;
	}
}
