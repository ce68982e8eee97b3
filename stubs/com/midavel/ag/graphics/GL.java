package com.midavel.ag.graphics;

// Stand-in for the engine's GL interface: there is no renderer, so each call does nothing.
public class GL {
	public void clear() {
	}

	public void enable(int cap) {
	}
}
