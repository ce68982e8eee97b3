/*
 * Supplies SpawnPool with BoxSprite actors drawn with Assets.ammo_ghost, each bound to the physics
 * world and listener given at construction, with 10 as initial and 20 as maximum capacity.
 */
package com.dratanex.shooter;

import com.midavel.ag.physics.box2d.World;

final class AmmoBonusSpawner extends SpawnPool {
	
	AmmoBonusSpawner(BattleWorld owner, World physicsWorld, com.dratanex.shooter.actors.PhysicsSpriteListener target) {
		super(10, 20);
		this.owner = owner;
		this.physicsWorld = physicsWorld;
		this.target = target;
	}

	@Override
	protected final com.dratanex.shooter.actors.SceneActor create() {
		// The counter is pre-incremented, so the first actor is named ammo.bonus.1, not
		// ammo.bonus.0.
		return new com.dratanex.shooter.actors.BoxSprite("ammo.bonus." + ++count, Assets.ammo_ghost, physicsWorld, target);
	}
	
	private BattleWorld owner;
	
	private int count;
	
	private World physicsWorld;
	
	private com.dratanex.shooter.actors.PhysicsSpriteListener target;
}
