package com.dratanex.shooter;

import com.midavel.ag.a.a.a.b;

final class DecrementClickListener implements b {

	DecrementClickListener(LevelCompleteWindow owner) {
		this.owner = owner;
	}

	@Override
	public final void a() {
		// Steps levelId back by one before switching, but only when lastLevel is false.
		if (!owner.lastLevel) owner.game.gameScene.levelId--;
		owner.game.setScreen(owner.game.gameScene);
		owner.game.playClickSound();
	}

	private LevelCompleteWindow owner;
}
