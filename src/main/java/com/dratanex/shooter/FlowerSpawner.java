/*
 * Supplies SpawnPool with Flower actors named flower.1, flower.2 and onward, passing 5 and 20 as
 * initial and maximum capacity.
 */
package com.dratanex.shooter;

final class FlowerSpawner extends SpawnPool {
	
	FlowerSpawner(BattleWorld owner) {
		super(5, 20);
		this.owner = owner;
	}

	@Override
	protected final com.dratanex.shooter.actors.SceneActor create() {
		return new com.dratanex.shooter.actors.Flower("flower." + ++count);
	}
	
	private BattleWorld owner;
	
	private int count;

}
