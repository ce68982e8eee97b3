package com.dratanex.shooter.actors;

import com.midavel.ag.graphics.g2d.j;

/**
 * PartSprite with an extra body2 field; subclasses supply reset2 and a tick driven by elapsed
 * time.
 */
public abstract class FrameAnimation extends PartSprite {
	protected com.midavel.ag.physics.box2d.h body2;

	public FrameAnimation(String name, j[][] frames, HangerBase owner) {
		super(name, frames, owner);
	}

	public abstract void reset2();

	public abstract void tick(float elapsedTime);
}
