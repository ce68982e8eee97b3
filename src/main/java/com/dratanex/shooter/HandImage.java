/*
 * Hand image that sways on every update. swingAngle changes by swingSpeed times delta, and the
 * speed flips to -15 once the angle passes 15 and back to 15 once it drops below 0. The angle is
 * then added to p and subtracted from o_2.
 */
package com.dratanex.shooter;

import com.midavel.ag.graphics.g2d.SpriteBatch;

public final class HandImage extends com.midavel.ag.a.a.a.e {
	
	public HandImage() {
		super(null, Assets.hand);
	}
	
	@Override
	protected final void a(float delta) {
		super.a(delta);
		
		swingAngle += swingSpeed * delta;
		if (swingAngle > 15) swingSpeed = -15;
		if (swingAngle < 0) swingSpeed = 15;
		
		p = p + swingAngle;
		o_2 = o_2 - swingAngle;
	}
	
	@Override
	public final void a(SpriteBatch batch, float parentAlpha) {
		super.a(batch, parentAlpha);
	}
	
	private float swingAngle = com.midavel.ag.math.c.c();
	private float swingSpeed = 15f;

}
