/*
 * Builds a fixed end screen over the shared background. It holds a window image centred on the
 * game area, a title label near the top, a two-line message label and a menu button whose click is
 * handled by ResumeListener.
 */
package com.dratanex.shooter;

import com.midavel.ag.a.a.a.e;
import com.midavel.ag.a.a.a.g;
import com.midavel.ag.a.a.a.h;

public final class CongratulationsScreen extends BaseScreen {
	
	public CongratulationsScreen(Game game) {
		super(game);
		
		setBackground(Assets.background);
		
		window = new e(null, Assets.window);
		// Centring uses half the game width minus half of window.q_2, and the same rule for height
		// with window.r. For example, a game width of 800 and a window q_2 of 400 give 200.
		window.o_2 = game.width * .5f - window.q_2 * .5f;
		window.p = game.height * .5f - window.r * .5f;
		
		titleLabel = new h(Assets.fontCooper);
		titleLabel.o_2 = game.width * .5f;
		titleLabel.p = game.height - 90f;
		titleLabel.x.a(1);
		titleLabel.a(titleText, com.midavel.ag.graphics.g2d.g.CENTER);
		
		messageLabel = new h(Assets.fontMyriad);
		messageLabel.o_2 = game.width * .5f;
		messageLabel.p = 130f;
		messageLabel.x.a(0);
		messageLabel.a(messageText, com.midavel.ag.graphics.g2d.g.CENTER);
		
		g menuButton = new g("button.menu", Assets.btn_menu_up, Assets.btn_menu_down);
		menuButton.o_2 = (game.width - menuButton.q_2) * .5f;
		// The button is placed relative to window.p, 35 units above it, so moving the window moves
		// the button with it.
		menuButton.p = window.p + 35f;
		menuButton.f = new ResumeListener(this);
		
		uiStage.a(window);
		
		uiStage.a(titleLabel);
		
		uiStage.a(messageLabel);
		
		uiStage.a(menuButton);
	}
	
	private static final CharSequence titleText = "Congratulations!";
	
	private static final CharSequence messageText = "All levels completed!\nMore coming soon!";
	
	private e window;
	
	private h titleLabel;
	
	private h messageLabel;

}
