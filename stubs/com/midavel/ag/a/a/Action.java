package com.midavel.ag.a.a;

// Stand-in for the engine's action base type (unnamed in the code): runs on an actor over time.
public abstract class Action {
	private final float duration;
	private float time;
	private boolean begun;

	protected Action(float duration) {
		this.duration = duration;
	}

	// Advances by delta; true once finished.
	public boolean b(f actor, float delta) {
		if (!begun) {
			begun = true;
			a(actor);
		}
		time += delta;
		float t = duration <= 0 ? 1 : Math.min(1, time / duration);
		a(actor, t);
		return t >= 1;
	}

	// Start hook: records the actor's starting values.
	protected void a(f actor) {
	}

	// Applies progress t (0..1).
	protected void a(f actor, float t) {
	}

	// Makes the action run again from its start.
	public void a() {
		time = 0;
		begun = false;
	}
}
