/*
 * Moves an actor's scale linearly from start to target values.
 */
package com.midavel.ag.a.a.b;

import com.midavel.ag.a.a.Action;

// Stand-in for the engine's ScaleTo action.
public final class f extends Action {
	private final float toX, toY;
	private float fromX, fromY;

	private f(float x, float y, float duration) {
		super(duration);
		toX = x;
		toY = y;
	}

	public static Action a(float scaleX, float scaleY, float duration) {
		return new f(scaleX, scaleY, duration);
	}

	@Override
	protected void a(com.midavel.ag.a.a.f actor) {
		fromX = actor.u;
		fromY = actor.v_2;
	}

	@Override
	protected void a(com.midavel.ag.a.a.f actor, float t) {
		actor.u = fromX + (toX - fromX) * t;
		actor.v_2 = fromY + (toY - fromY) * t;
	}
}
