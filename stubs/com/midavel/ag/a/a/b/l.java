package com.midavel.ag.a.a.b;

import com.midavel.ag.a.a.Action;

// Stand-in for the engine's Forever action: restarts its action each time it ends; never finishes.
public final class l extends Action {
	private final Action action;

	private l(Action action) {
		super(0);
		this.action = action;
	}

	public static Action a(Action action) {
		return new l(action);
	}

	@Override
	public boolean b(com.midavel.ag.a.a.f actor, float delta) {
		if (action.b(actor, delta)) action.a();
		return false;
	}

	@Override
	public void a() {
		action.a();
	}
}
