package com.midavel.ag.a.a.a;

// Stand-in for the engine's button click listener.
public interface b {
	void a();
}
