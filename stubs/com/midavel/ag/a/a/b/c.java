package com.midavel.ag.a.a.b;

import com.midavel.ag.a.a.Action;

// Stand-in for the engine's Sequence action: runs its actions one after another.
public final class c extends Action {
	private final Action[] actions;
	private int index;

	private c(Action[] actions) {
		super(0);
		this.actions = actions;
	}

	public static Action a(Action... actions) {
		return new c(actions);
	}

	// A finished step hands on at once, so zero-length steps take no frame.
	@Override
	public boolean b(com.midavel.ag.a.a.f actor, float delta) {
		for (; index < actions.length; index++, delta = 0)
			if (!actions[index].b(actor, delta)) return false;
		return true;
	}

	@Override
	public void a() {
		index = 0;
		for (Action action : actions)
			action.a();
	}
}
