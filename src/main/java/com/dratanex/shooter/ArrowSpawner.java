package com.dratanex.shooter;

final class ArrowSpawner extends SpawnPool {
	
	ArrowSpawner(BattleWorld owner) {
		super(30, 200);
		this.owner = owner;
	}

	@Override
	protected final com.dratanex.shooter.actors.SceneActor create() {
		// owner.world and owner.gameScene.game are read at creation, so both must be set before
		// the first obtain.
		return new com.dratanex.shooter.actors.Arrow("arrow." + ++count, owner.world, owner.gameScene.game);
	}
	
	private BattleWorld owner;
	
	private int count;
	
}
