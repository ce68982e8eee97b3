/*
 * Supplies SpawnPool with ConditionSprite actors named cloud.1, cloud.2 and onward, passing 5 and
 * 20 as initial and maximum capacity.
 */
package com.dratanex.shooter;

final class CloudSpawner extends SpawnPool {
	
	CloudSpawner(BattleWorld owner) {
		super(5, 20);
		this.owner = owner;
	}

	@Override
	protected final com.dratanex.shooter.actors.SceneActor create() {
		return new com.dratanex.shooter.actors.ConditionSprite("cloud." + ++count);
	}

	private BattleWorld owner;
	
	private int count;
}
