/*
 * Supplies SpawnPool with Ball actors named rope.1, rope.2 and onward, with capacities of 36 and
 * 100. Each Ball takes owner.gameScene at creation, so that field must be set before the first
 * obtain.
 */
package com.dratanex.shooter;

final class RopeSpawner extends SpawnPool {
	
	RopeSpawner(BattleWorld owner) {
		super(36, 100);
		this.owner = owner;
	}

	@Override
	protected final com.dratanex.shooter.actors.SceneActor create() {
		return new com.dratanex.shooter.actors.Ball("rope." + ++count, owner.gameScene);
	}

	private BattleWorld owner;
	
	private int count;
}
