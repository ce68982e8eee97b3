/*
 * Dialog that offers a 2000-coin purchase. The constructor checks game.isOldShown(): if it is set,
 * the dialog shows boughtMessage, centres the back button and omits the yes button; otherwise it
 * shows buyMessage with both buttons. buy spends the coins when FreeCoinsButton.hasCoins(2000)
 * holds, records the purchase with setOldShown and rearranges the dialog to match that layout. If
 * the coins are short, it asks hudScreen to show its coins dialog instead.
 */
package com.dratanex.shooter;

import com.midavel.ag.a.a.a.e;
import com.midavel.ag.a.a.a.g;
import com.midavel.ag.a.a.a.h;

public final class PurchaseDialog extends com.midavel.ag.a.a.b_2 {

	static void buy(PurchaseDialog dialog) {
		dialog.game.onBuyPressed();
		dialog.game.playClickSound();
		dialog.a(true);
		// The check and the spend both use 2000, the same amount quoted in buyMessage, so all
		// three must change together.
		if (FreeCoinsButton.hasCoins(2000)) {
			FreeCoinsButton.spendCoins(2000);
			dialog.game.setOldShown();
			dialog.yesButton.g();
			dialog.messageLabel.b(boughtMessage);
			// Uses the same centring formula as the constructor's already-bought case.
			dialog.backButton.o_2 = dialog.window.q_2 * .5f - dialog.backButton.q_2 * .5f;
			// The toast runnable is posted through runOnUiThread, so it runs on the activity's UI
			// thread.
			dialog.game.activity.runOnUiThread(new PurchaseToastRunnable(dialog));
		}
		else dialog.game.hudScreen.showCoinsDialog();
	}

	public PurchaseDialog() {
		game = ((GameActivity) com.midavel.game.Globals.platform).game2;
		
		window = new e(null, Assets.window);
		// The window's q_2 and r are copied onto the dialog, and the yes button's position below
		// reads q_2.
		q_2 = window.q_2;
		r = window.r;
		
		positionIcon = new e(null, Assets.tool_position);
		positionIcon.o_2 = 20;
		positionIcon.p = 130;
		
		boolean shown = game.isOldShown();
		Assets.fontMyriad.a(.7f);
		messageLabel = new h(Assets.fontMyriad);
		messageLabel.o_2 = positionIcon.o_2 + positionIcon.q_2 + 11;
		messageLabel.p = 57;
		messageLabel.x.a(0);
        messageLabel.b(shown ? PurchaseDialog.boughtMessage : PurchaseDialog.buyMessage);
		
		backButton = new g(null, Assets.btn_back_up, Assets.btn_back_down);
		if (shown) backButton.o_2 = window.q_2 * .5f - backButton.q_2 * .5f;
		else backButton.o_2 = 50;
		backButton.p = 30;
		backButton.f = new CloseDialogListener(this);
		
		yesButton = new g(null, Assets.btn_yes_up, Assets.btn_yes_down);
		// The yes button mirrors the back button from the right edge. With back at 50, it lands at
		// q_2 minus its own width minus 75.
		yesButton.o_2 = q_2 - yesButton.q_2 - backButton.o_2 - 25f;
		yesButton.p = backButton.p;
		yesButton.f = new BuyConfirmListener(this);
		
		a(window);
		a(positionIcon);
		a(messageLabel);
		a(backButton);
		if (!shown) a(yesButton);
	}
	
	Game game;
	
	e window;
	
	private e positionIcon;
	
	h messageLabel;
	
	g backButton;
	
	g yesButton;
	
	private static final CharSequence buyMessage = "Use 2000 coins to\nshow the position of\nlast used pencil\nas Level 1~5.\nIt helps you aim better!";
	
	static final CharSequence boughtMessage = "Show the position of\nlast used pencil.\nIt helps you aim better!\n\nYou have bought it!";
}
