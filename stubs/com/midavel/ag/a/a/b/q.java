/*
 * Steps each unfinished child every frame until all children finish.
 */
package com.midavel.ag.a.a.b;

import com.midavel.ag.a.a.Action;

// Stand-in for the engine's Parallel action: runs its actions together until all are done.
public final class q extends Action {
	private final Action[] actions;
	private final boolean[] done;

	private q(Action[] actions) {
		super(0);
		this.actions = actions;
		done = new boolean[actions.length];
	}

	public static Action a(Action... actions) {
		return new q(actions);
	}

	@Override
	public boolean b(com.midavel.ag.a.a.f actor, float delta) {
		boolean all = true;
		for (int k = 0; k < actions.length; k++)
			all &= done[k] = done[k] || actions[k].b(actor, delta);
		return all;
	}

	@Override
	public void a() {
		for (int k = 0; k < actions.length; k++) {
			done[k] = false;
			actions[k].a();
		}
	}
}
