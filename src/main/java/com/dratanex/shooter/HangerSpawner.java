/*
 * Supplies SpawnPool with hanger actors tied to a GameScene, with 6 as initial and 30 as maximum
 * capacity. The hanger class is chosen by the part count given at construction.
 */
package com.dratanex.shooter;

final class HangerSpawner extends SpawnPool {
	
	HangerSpawner(BattleWorld owner, int maxParts, GameScene scene) {
		super(6, 30);
		this.owner = owner;
		this.type = maxParts;
		this.scene = scene;
	}

	@Override
	protected final com.dratanex.shooter.actors.SceneActor create() {
		com.dratanex.shooter.actors.HangerBase hanger;
		switch (type) {
		// Any value other than 2 or 12 falls through to the six-part hanger. For example, a type
		// of 4 yields SixPartHanger.
		default:
		case 6:
			hanger = new com.dratanex.shooter.actors.SixPartHanger("hanger." + ++count, scene);
			break;
		case 2:
			hanger = new com.dratanex.shooter.actors.TwoPartHanger("hanger." + ++count, scene);
			break;
		case 12:
			hanger = new com.dratanex.shooter.actors.TwelvePartHanger("hanger." + ++count, scene);
			break;
		}
		return hanger;
	}
	
	private BattleWorld owner;
	
	private int count;
	
	private int type;
	
	private GameScene scene;
}
