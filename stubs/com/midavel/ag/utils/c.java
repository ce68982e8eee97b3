package com.midavel.ag.utils;

import java.util.ArrayList;

// Stand-in for the engine's obfuscated PooledLinkedList: add, iterate with a cursor, remove the current element.
public class c {
	private final ArrayList<Object> items = new ArrayList<>();
	private int next;

	public c(int maxPoolSize) {
	}

	public void a(Object o) {
		items.add(o);
	}

	// Starts an iteration.
	public void a() {
		next = 0;
	}

	// The next element, or null at the end.
	public Object b() {
		return next < items.size() ? items.get(next++) : null;
	}

	// Removes the element b() returned last; the iteration goes on with the one after it.
	public void c() {
		items.remove(--next);
	}
}
