/*
 * Supplies SpawnPool with ArrowBonus actors named ammo.added.1, ammo.added.2 and onward, passing 5
 * and 20 as initial and maximum capacity.
 */
package com.dratanex.shooter;

final class AmmoAddedSpawner extends SpawnPool {
	
	AmmoAddedSpawner(BattleWorld owner) {
		super(5, 20);
		this.owner = owner;
	}

	@Override
	protected final com.dratanex.shooter.actors.SceneActor create() {
		return new com.dratanex.shooter.actors.ArrowBonus("ammo.added." + ++count);
	}
	
	private BattleWorld owner;
	
	private int count;
}
