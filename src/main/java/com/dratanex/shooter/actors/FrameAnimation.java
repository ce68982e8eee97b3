package com.dratanex.shooter.actors;

import com.midavel.ag.graphics.g2d.TextureRegion;

/**
 * PartSprite with an extra ropeJoint field; subclasses supply showLastFrame and a tick driven by elapsed
 * time.
 */
public abstract class FrameAnimation extends PartSprite {
	protected com.midavel.ag.physics.box2d.Joint ropeJoint;

	public FrameAnimation(String name, TextureRegion[][] frames, HangerBase owner) {
		super(name, frames, owner);
	}

	public abstract void showLastFrame();

	public abstract void tick(float elapsedTime);
}
