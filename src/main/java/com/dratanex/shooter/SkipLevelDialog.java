/*
 * Builds the dialog that offers to skip a level for 200 coins. It has a window image that sets the
 * group's q_2 and r, a centred title and message, and back and skip buttons. game is taken from
 * the platform activity's game2 and is shared with both listeners. levelIndex is filled in by
 * NextLevelListener before the dialog is added to a stage.
 */
package com.dratanex.shooter;

public final class SkipLevelDialog extends com.midavel.ag.a.a.b_2
{
    private static final CharSequence SKIP_TITLE = "Skip Level";
    private static final CharSequence SKIP_MESSAGE = "Use 200 coins to\nskip this level.";
    Game game;
    private com.midavel.ag.a.a.a.e window;
    private com.midavel.ag.a.a.a.h titleLabel;
    private com.midavel.ag.a.a.a.h messageLabel;
    private com.midavel.ag.a.a.a.g backButton;
    private com.midavel.ag.a.a.a.g skipButton;
    int levelIndex;
    
    public SkipLevelDialog()
    {
        game = ((GameActivity) com.midavel.game.Globals.platform).game2;
        window = new com.midavel.ag.a.a.a.e(null, Assets.window);
        // The group takes the window image's q_2 and r, and the labels and skip button are placed
        // against these.
        q_2 = window.q_2;
        r = window.r;
        titleLabel = new com.midavel.ag.a.a.a.h(Assets.fontCooper);
        titleLabel.o_2 = q_2 * 0.5f;
        titleLabel.p = r - 80.0f;
        titleLabel.x.a(1.0f);
        titleLabel.a(SKIP_TITLE, com.midavel.ag.graphics.g2d.g.CENTER);
        
        messageLabel = new com.midavel.ag.a.a.a.h(Assets.fontMyriad);
        messageLabel.o_2 = q_2 * 0.5f;
        messageLabel.p = 110.0f;
        messageLabel.x.a(0.0f);
        messageLabel.a(SKIP_MESSAGE, com.midavel.ag.graphics.g2d.g.CENTER);
        
        backButton = new com.midavel.ag.a.a.a.g(null, Assets.btn_back_up, Assets.btn_back_down);
        backButton.o_2 = 50;
        backButton.p = 30;
        backButton.f = new BackListener(this);
        
        skipButton = new com.midavel.ag.a.a.a.g(null, Assets.btn_skip_up, Assets.btn_skip_down);
        // Example: q_2 400 and skip r 60 give 400 - 60 - 50 - 25 = 265.
        skipButton.o_2 = q_2 - skipButton.r - backButton.o_2 - 25;
        skipButton.p = backButton.p;
        skipButton.f = new SkipLevelListener(this);
        
        a(window);
        a(titleLabel);
        a(messageLabel);
        a(backButton);
        a(skipButton);
    }
}
