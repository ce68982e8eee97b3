package com.dratanex.shooter;

import com.midavel.ag.a.a.a.b;

final class ToggleClickListener implements b {

	ToggleClickListener(LevelCompleteWindow owner) {
		this.owner = owner;
	}

	@Override
	public final void a() {
		owner.game.playClickSound();
		// restartEnabled picks congratulationsScreen over gameScene; the sound plays first.
		if (owner.restartEnabled) owner.game.setScreen(owner.game.congratulationsScreen);
		else owner.game.setScreen(owner.game.gameScene);
	}

	private LevelCompleteWindow owner;
}
