package com.midavel.ag.a.a.b;

import com.midavel.ag.a.a.Action;

// Stand-in for the engine's MoveBy action: shifts the actor by dx, dy over the duration.
public final class i extends Action {
	private final float dx, dy;
	private float done;

	private i(float dx, float dy, float duration) {
		super(duration);
		this.dx = dx;
		this.dy = dy;
	}

	public static Action a(float dx, float dy, float duration) {
		return new i(dx, dy, duration);
	}

	@Override
	protected void a(com.midavel.ag.a.a.f actor) {
		done = 0;
	}

	// Adds only the step since the last frame, so other changes to the position are kept.
	@Override
	protected void a(com.midavel.ag.a.a.f actor, float t) {
		actor.o_2 += dx * (t - done);
		actor.p += dy * (t - done);
		done = t;
	}
}
