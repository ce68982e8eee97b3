package com.midavel.ag.a.a.b;

import com.midavel.ag.a.a.Action;

// Stand-in for the engine's FadeTo action: moves the colour's alpha x.a to a value.
public final class p extends Action {
	private final float to;
	private float from;

	private p(float alpha, float duration) {
		super(duration);
		to = alpha;
	}

	public static Action a(float alpha, float duration) {
		return new p(alpha, duration);
	}

	@Override
	protected void a(com.midavel.ag.a.a.f actor) {
		from = actor.x.a;
	}

	@Override
	protected void a(com.midavel.ag.a.a.f actor, float t) {
		actor.x.a = from + (to - from) * t;
	}
}
