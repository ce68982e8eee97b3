/*
 * PhysicsSprite with no behaviour of its own; it only passes its arguments up.
 */
package com.dratanex.shooter.actors;

import com.midavel.ag.physics.box2d.World;

public final class BoxSprite extends PhysicsSprite
{
	public BoxSprite(String name, com.midavel.ag.graphics.g2d.TextureRegion texture, World world, PhysicsSpriteListener listener)
	{
		super(name, texture, world, listener);
	}
}
