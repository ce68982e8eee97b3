package com.midavel.ag.a.a.b;

import com.midavel.ag.a.a.Action;

// Stand-in for the engine's FadeIn action (alpha to 1).
public final class h {
	public static Action c(float duration) {
		return p.a(1, duration);
	}
}
