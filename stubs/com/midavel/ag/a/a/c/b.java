package com.midavel.ag.a.a.c;

// Stand-in for the engine's interpolator: maps progress t (0..1) to an eased value.
public interface b {
	float a(float t);
}
