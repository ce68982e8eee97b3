/*
 * Click handler for LevelCompleteWindow. It reads owner.lastLevel at click time rather than at
 * construction, so the target screen follows the window's current state.
 */
package com.dratanex.shooter;

import com.midavel.ag.a.a.a.b;

final class ToggleClickListener implements b {

	ToggleClickListener(LevelCompleteWindow owner) {
		this.owner = owner;
	}

	@Override
	public final void a() {
		owner.game.playClickSound();
		// lastLevel picks congratulationsScreen over gameScene; the sound plays first.
		if (owner.lastLevel) owner.game.setScreen(owner.game.congratulationsScreen);
		else owner.game.setScreen(owner.game.gameScene);
	}

	private LevelCompleteWindow owner;
}
