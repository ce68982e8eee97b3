package com.midavel.ag.a.a.b;

import com.midavel.ag.a.a.Action;

// Stand-in for the engine's FadeOut action (alpha to 0).
public final class e {
	public static Action c(float duration) {
		return p.a(0, duration);
	}
}
