/*
 * Supplies SpawnPool with BookCell actors named bookcell.1, bookcell.2 and onward, passing 20 and
 * 100 as initial and maximum capacity.
 */
package com.dratanex.shooter;

final class BookcellSpawner extends SpawnPool {
	
	BookcellSpawner(BattleWorld owner) {
		super(20, 100);
		this.owner = owner;
	}

	@Override
	protected final com.dratanex.shooter.actors.SceneActor create() {
		return new com.dratanex.shooter.actors.BookCell("bookcell." + ++count);
	}
	
	private BattleWorld owner;
	
	private int count;
}
