package com.dratanex.shooter.actors;

/**
 * Leaves progress as it is, so a bounce leg moves at one speed.
 */
final class LinearEasing implements com.midavel.ag.a.a.c.b {

	@Override
	public final float a(float t) {
		return t;
	}
}
