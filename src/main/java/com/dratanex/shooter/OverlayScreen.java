/*
 * Screen that neither updates nor draws anything. When it is entered, it at once switches the game
 * to gameScene, using a ScreenTransition built from Assets.overlay.
 */
package com.dratanex.shooter;

public final class OverlayScreen extends BaseScreen {

	public OverlayScreen(Game game) {
		super(game);
	}
	
	@Override
	public final void update(float delta) {
	}
	
	@Override
	public final void render() {
	}
	
	@Override
	public final void onEnter() {
		super.onEnter();
		game.setScreen(game.gameScene, overlay);
	}
	
	private ScreenTransition overlay = new ScreenTransition(Assets.overlay, false, (byte) 0);

}
