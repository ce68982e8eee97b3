/*
 * Moves a physics sprite up and down in legs of 1.2 seconds. Each leg moves the centre y from
 * baseY by the eased fraction of velocity, which starts at -6. At the end of a leg, the reached y
 * becomes the new base and the direction reverses. The resulting position is written into the body
 * when there is one.
 */
package com.dratanex.shooter.actors;

import com.midavel.ag.math.g;

public final class BounceArrow extends PhysicsSprite {
	public int bounces;
	private float baseY;
	private float velocity;
	private float elapsed;
	private com.midavel.ag.a.a.c.b easing = new LinearEasing();

	@Override
	public final void placeAt(float x, float y) {
		super.placeAt(x,  y);
		// baseY holds the centre y, so the update subtracts t again to get p.
		baseY = y+t;
		elapsed = 0f;
		velocity = -6;
	}
	@Override
	protected final void a(float delta) {
		super.a(delta);

		boolean newBounce = false;
		elapsed += delta;
		// Clamping elapsed to 1.2 makes each leg end exactly at the easing value for 1.0 before
		// the direction reverses.
		if (elapsed > 1.2f) {
			elapsed = 1.2f;
			newBounce = true;
		}
		// This local t hides the field t, which is why the next line uses this.t.
		float t = easing.a(elapsed / 1.2f);

		float py = baseY + t * velocity;
		p = py - this.t;

		if (body != null) {
			g position = body.a();
			// The body keeps o_2 as x and the centre y as y, both divided by m.a. Its angle is
			// forced to 0.
			position.a(o_2 / com.midavel.ag.physics.box2d.m.a, py / com.midavel.ag.physics.box2d.m.a);
			body.a(position, 0f);
		}

		if (newBounce) {
			baseY = py;
			velocity = -velocity;
			elapsed = 0f;
		}
	}

	protected BounceArrow() {
		super(null, null, null, null);
	}

}
