/*
 * Dialog group sized to the window image, holding a centered two-line title, a message, a back
 * button and a free-coins button, with the background added first among the children.
 */
package com.dratanex.shooter;

public final class NotEnoughCoinsDialog extends com.midavel.ag.a.a.b_2 {
	Game game;	
		
	private com.midavel.ag.a.a.a.e background;
	private com.midavel.ag.a.a.a.h titleLabel;
	private com.midavel.ag.a.a.a.h messageLabel;		
	private com.midavel.ag.a.a.a.g backButton;
	private com.midavel.ag.a.a.a.g getCoinsButton;
	
	private static final CharSequence titleText = "Not Enough\nCoins";
	private static final CharSequence messageText = "Press button below\nto Get Free Coins!";
		

	public NotEnoughCoinsDialog() {
		// The cast throws ClassCastException unless Globals.platform is a GameActivity.
		game = ((GameActivity)com.midavel.game.Globals.platform).game2;
		background = new com.midavel.ag.a.a.a.e(null, Assets.window);
		q_2 = background.q_2;
		r = background.r;
		
		titleLabel = new com.midavel.ag.a.a.a.h(Assets.fontCooper);		
		// Both labels take o_2 as half of the group's q_2 and use CENTER alignment.
		titleLabel.o_2 = q_2 * 0.5f;
		titleLabel.p = r - 110;		
		titleLabel.x.a(1);
		titleLabel.a(titleText, com.midavel.ag.graphics.g2d.g.CENTER);
		
		messageLabel = new com.midavel.ag.a.a.a.h(Assets.fontMyriad);
		messageLabel.o_2 = q_2 * 0.5f;
		messageLabel.p = 95;
		messageLabel.x.a(0);
		messageLabel.a(messageText, com.midavel.ag.graphics.g2d.g.CENTER);		
		
		backButton = new com.midavel.ag.a.a.a.g(null, Assets.btn_back_up, Assets.btn_back_down);
		backButton.o_2 = 50;
		backButton.p = 30;
		backButton.f = new ShopCloseListener(this);
		
		getCoinsButton = new FreeCoinsButton();
		// The coins button sits 40 past the back button's o_2 + q_2 and 7 higher in p.
		getCoinsButton.o_2 = backButton.o_2 + backButton.q_2 + 40;
		getCoinsButton.p = backButton.p + 7;
		getCoinsButton.f = new ShopOffersListener(this);
		
		a(background);
		a(titleLabel);
		a(messageLabel);
		a(backButton);
		a(getCoinsButton);
	}
}
