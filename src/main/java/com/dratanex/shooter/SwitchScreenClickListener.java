/*
 * Click handler for LevelCompleteWindow that switches the game to hudScreen and then plays the
 * click sound.
 */
package com.dratanex.shooter;

import com.midavel.ag.a.a.a.b;

final class SwitchScreenClickListener implements b {

	SwitchScreenClickListener(LevelCompleteWindow owner) {
		this.owner = owner;
	}

	@Override
	public final void a() {
		owner.game.setScreen(owner.game.hudScreen);
		owner.game.playClickSound();
	}

	private LevelCompleteWindow owner;
}
