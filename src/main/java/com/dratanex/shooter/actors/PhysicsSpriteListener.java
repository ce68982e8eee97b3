package com.dratanex.shooter.actors;

/**
 * Told by PhysicsSprite.activate, at most once between placements.
 */
public interface PhysicsSpriteListener
{

	/**
	 * 隐藏
	 *
	 * @param sprite
	 *            this
	 */
	void onDeactivated(PhysicsSprite sprite);
}
