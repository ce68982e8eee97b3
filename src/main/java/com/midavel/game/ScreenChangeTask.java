/*
 * Applies a requested screen change for GameBase, skipping it while a transition runs or if the
 * target is already current; in both remaining cases the next screen gets onShow.
 */
package com.midavel.game;

final class ScreenChangeTask implements Runnable {
	private GameBase game;
	Screen nextScreen;
	ScreenTransition transition;
	
	ScreenChangeTask(GameBase game) {
		this.game = game;
	}
	
	@Override
	public final void run() {
		if (game.transition != null || game.screen == nextScreen) {
			return;
		}

		// A transition is used only when there is a screen to leave; render performs the swap once
		// it completes.
		if (transition != null && game.screen != null) {
			transition.reset();
			game.transition = transition;
			game.nextScreen = nextScreen;
		} else {
			if (game.screen != null) {
				game.screen.clearDelayedTasks();
			}
			game.screen = nextScreen;
		}
		
		nextScreen.onShow();
	}
}
