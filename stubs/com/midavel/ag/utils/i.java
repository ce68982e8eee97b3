package com.midavel.ag.utils;

import java.util.ArrayList;

// Stand-in for the engine's obfuscated Pool: c() obtains (a freed object, else a new one), a(Object) frees.
public abstract class i {
	private final ArrayList<Object> free;
	private final int max;

	public i(int initialCapacity, int max) {
		free = new ArrayList<>(initialCapacity);
		this.max = max;
	}

	protected abstract Object a();

	public Object c() {
		return free.isEmpty() ? a() : free.remove(free.size() - 1);
	}

	// Keeps at most max free objects; the rest are dropped.
	public void a(Object o) {
		if (o != null && free.size() < max) {
			free.add(o);
		}
	}
}
