/*
 * Screen showing a reset-data confirmation: a dialogGroup on uiStage holds the window at top
 * center, a title, a two-line message, and yes and no buttons, each with its own listener.
 */
package com.dratanex.shooter;

public final class ResetDataDialog extends BaseScreen {
	private com.midavel.ag.a.a.b_2 dialogGroup;
	
	public ResetDataDialog(Game game) {
		super(game);
		setBackground(Assets.background);
		dialogGroup = new com.midavel.ag.a.a.b_2("group.window");
		uiStage.a(dialogGroup);
		float width = game.width;
		float height = game.height;
		
		com.midavel.ag.a.a.a.e window = new com.midavel.ag.a.a.a.e("window", Assets.window);
		// Centers the window, e.g. width 800 and q_2 400 give o_2 200.
		window.o_2 = (width - window.q_2) / 2;
		window.p = height - window.r;
		dialogGroup.a(window);
		
		com.midavel.ag.a.a.a.h titleLabel = new com.midavel.ag.a.a.a.h(Assets.fontCooper);
		titleLabel.x.a(1);
		titleLabel.a("Confirm", com.midavel.ag.graphics.g2d.g.CENTER);
		titleLabel.o_2 = width * 0.5f;
		titleLabel.p = height - 82;
		dialogGroup.a(titleLabel);
		
		com.midavel.ag.a.a.a.h messageLabel = new com.midavel.ag.a.a.a.h(Assets.fontMyriad);
		messageLabel.x.a(0);
		messageLabel.a("Are you sure\nto reset game data?", com.midavel.ag.graphics.g2d.g.CENTER);
		messageLabel.o_2 = width * 0.5f;
		messageLabel.p = height * 0.5f - 25;
		dialogGroup.a(messageLabel);		
		
		com.midavel.ag.a.a.a.g yesButton = new com.midavel.ag.a.a.a.g("button.yes", Assets.btn_yes_up, Assets.btn_yes_down);
		yesButton.o_2 = window.o_2 + 55;
		yesButton.p = window.p + 35;
		yesButton.f = new MenuContinueListener(this);
		dialogGroup.a(yesButton);
		
		com.midavel.ag.a.a.a.g noButton = new com.midavel.ag.a.a.a.g("button.no", Assets.btn_no_up, Assets.btn_no_down);
		// Mirrors the yes button: noButton's far edge ends 55 before the window's far edge, and
		// both share p.
		noButton.o_2 = window.o_2 + window.q_2 - noButton.q_2 - 55;
		noButton.p = yesButton.p;
		noButton.f = new MenuBackListener(this);
		dialogGroup.a(noButton);				
	}
}
