/*
 * Supplies SpawnPool with BouncingNumber actors drawn with Assets.digits_font, named points.1,
 * points.2 and onward, with capacities of 10 and 20.
 */
package com.dratanex.shooter;

import com.dratanex.shooter.actors.BouncingNumber;

final class PointsSpawner extends SpawnPool {
	
	PointsSpawner(BattleWorld owner) {
		super(10, 20);
		this.owner = owner;
	}

	@Override
	protected final com.dratanex.shooter.actors.SceneActor create() {
		return new BouncingNumber("points." + ++count, Assets.digits_font);
	}
	
	private BattleWorld owner;
	
	private int count;

}
