/*
 * A popup that offers to unlock the level in levelIndex for 300 coins. Its size is copied from the
 * window image so callers can centre it, and its title, message, back button and unlock button are
 * placed inside that size. unlock() reports the confirmation, spends the coins, unlocks the level
 * and closes the popup.
 */
package com.dratanex.shooter;

public final class UnlockLevelPopup extends com.midavel.ag.a.a.b_2 {

    // this is the focused level
    int levelIndex;

    private static final CharSequence titleText = "Unlock Level";

    private static final CharSequence messageText = "Use 300 coins to\nunlock this level.";

    Game game;

    // widgets
    private com.midavel.ag.a.a.a.e window;
    private com.midavel.ag.a.a.a.h titleLabel;
    private com.midavel.ag.a.a.a.h messageLabel;
    private com.midavel.ag.a.a.a.g backButton;
    private com.midavel.ag.a.a.a.g unlockButton;

    /** Spends 300 coins on the focused level, unlocks it and closes the popup */
    void unlock() {
        game.onUnlockConfirmed();
        FreeCoinsButton.spendCoins(300);
        game.unlockLevel(levelIndex);
        a(true);
    }

    public UnlockLevelPopup() {
        game = ((GameActivity) com.midavel.game.Globals.platform).game2;
        window = new com.midavel.ag.a.a.a.e(null, Assets.window);
        
        // q_2 and r must be set here because the level select scene reads them to centre the
        // popup.
        q_2 = window.q_2;
        r = window.r;

        titleLabel = new com.midavel.ag.a.a.a.h(Assets.fontCooper);
        titleLabel.o_2 = q_2 * 0.5f;
        titleLabel.p = r - 80;
        titleLabel.x.a(1.0f);
        titleLabel.a(titleText, com.midavel.ag.graphics.g2d.g.CENTER);

        messageLabel = new com.midavel.ag.a.a.a.h(Assets.fontMyriad);
        messageLabel.o_2 = q_2 * 0.5f;
        messageLabel.p = 110;
        messageLabel.x.a(0.0f);
        messageLabel.a(messageText, com.midavel.ag.graphics.g2d.g.CENTER);

        backButton = new com.midavel.ag.a.a.a.g(null, Assets.btn_back_up, Assets.btn_back_down);
        backButton.o_2 = 50;
        backButton.p = 30;
        backButton.f = new CloseClickListener(this);

        unlockButton = new com.midavel.ag.a.a.a.g(null, Assets.btn_unlock_up, Assets.btn_unlock_down);
        unlockButton.o_2 = q_2 - unlockButton.r - backButton.o_2 - 25;
        unlockButton.p = backButton.p;
        unlockButton.f = new PurchaseClickListener(this);

        a(window);
        a(titleLabel);
        a(messageLabel);
        a(backButton);
        a(unlockButton);
    }

}
