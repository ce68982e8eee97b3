/*
 * Supplies SpawnPool with GhostArrow actors drawn with Assets.arrow_ghost, each bound to the
 * physics world and listener given at construction, with 10 as initial and 50 as maximum capacity.
 */
package com.dratanex.shooter;

import com.midavel.ag.physics.box2d.World;

final class BonusArrowSpawner extends SpawnPool {
	
	BonusArrowSpawner(BattleWorld owner, World physicsWorld, com.dratanex.shooter.actors.PhysicsSpriteListener target) {
		super(10, 50);
		this.owner = owner;
		this.physicsWorld = physicsWorld;
		this.target = target;
	}

	@Override
	protected final com.dratanex.shooter.actors.SceneActor create() {
		// The counter is pre-incremented, so the first actor is named arrow.bonus.1, not
		// arrow.bonus.0.
		return new com.dratanex.shooter.actors.GhostArrow("arrow.bonus." + ++count, Assets.arrow_ghost, physicsWorld, target);
	}
	
	private BattleWorld owner;
	
	private int count;
	
	private World physicsWorld;
	
	private com.dratanex.shooter.actors.PhysicsSpriteListener target;
}
