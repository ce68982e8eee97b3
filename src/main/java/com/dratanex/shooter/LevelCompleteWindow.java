/*
 * Sets up the level-complete screen once, in the constructor, by adding a window image, three
 * buttons, two score labels and a perfect sign to one group on uiStage. Most of the pieces are
 * placed relative to the window's o_2 and p. setScores fills the labels before the screen is
 * shown. Each onShow raises a play counter in the apprater preferences.
 */
package com.dratanex.shooter;

import android.content.SharedPreferences;

import com.dratanex.shooter.actors.NumberLabel;

/**
 * Level-complete panel: a window image centred near the top with menu, retry and next buttons on
 * one row, plus current and total score labels.
 */
public final class LevelCompleteWindow extends BaseScreen
{
    private com.midavel.ag.a.a.b_2 windowGroup = new com.midavel.ag.a.a.b_2("group.window");
    private NumberLabel scoreCurrentLabel;
    private NumberLabel scoreTotalLabel;
    private ConditionalImage perfectSign;
    boolean perfect;
    boolean lastLevel;

    public LevelCompleteWindow(Game game) 
    {
        super(game);
        setBackground(Assets.background);
        uiStage.a(windowGroup);

        float x = game.width;
        float y = game.height;

        // background window
        com.midavel.ag.a.a.a.e window = new com.midavel.ag.a.a.a.e("window", Assets.win_bg);
        // Example: game.width 800 and window.q_2 600 give o_2 = (800 - 600) / 2 = 100.
        window.o_2 = (x - window.q_2) / 2;
        window.p = y - window.r - 5;
        windowGroup.a(window);

        // menu button
        com.midavel.ag.a.a.a.g menuButton = new com.midavel.ag.a.a.a.g("button.menu", Assets.btn_menu_up, Assets.btn_menu_down);
        menuButton.o_2 = window.o_2 + 30;
        menuButton.p = window.p + 23;
        menuButton.f = new SwitchScreenClickListener(this);
        windowGroup.a(menuButton);

        // retry button
        com.midavel.ag.a.a.a.g retryButton = new com.midavel.ag.a.a.a.g("button.menu", Assets.btn_restart_up, Assets.btn_restart_down);
        // Retry is placed from game.width alone, at half of it less half its own q_2, while menu
        // and next are placed from the window's o_2.
        retryButton.o_2 = x / 2 - retryButton.q_2 / 2;
        retryButton.p = window.p + 23;
        retryButton.f = new DecrementClickListener(this);
        windowGroup.a(retryButton);

        // next button
        com.midavel.ag.a.a.a.g nextButton = new com.midavel.ag.a.a.a.g("button.next", Assets.btn_next_up, Assets.btn_next_down);
        // Example: window o_2 100, window q_2 600 and retry q_2 80 give 100 + 600 - 80 - 30 = 590.
        nextButton.o_2 = window.o_2 + window.q_2 - retryButton.q_2 - 30;
        nextButton.p = menuButton.p;
        nextButton.f = new ToggleClickListener(this);
        windowGroup.a(nextButton);

        // score numbers
        scoreCurrentLabel = new NumberLabel("score.current", window.o_2 + 182, window.p + 142, Assets.digits_font);
        scoreTotalLabel = new NumberLabel("score.total", window.o_2 + 182, window.p + 112, Assets.digits_font);
        scoreCurrentLabel.setValue(0);
        scoreTotalLabel.setValue(0);
        windowGroup.a(scoreCurrentLabel);
        windowGroup.a(scoreTotalLabel);

        // perfect sign
        perfectSign = new ConditionalImage(this, "perfect.sign", Assets.perfect_sign);
        // Unlike the other pieces, the sign is placed at the fixed point 300, 285 rather than
        // relative to the window.
        perfectSign.o_2 = 300;
        perfectSign.p = 285;
        perfectSign.a(com.midavel.ag.a.a.b.i.a(0, -100, 0.3f));
        windowGroup.a(perfectSign);
    }

    @Override
    public final void onShow() 
    {
        super.onShow();
        
        SharedPreferences prefs = activity.getSharedPreferences("apprater", android.content.Context.MODE_PRIVATE);

        // Once key_neverShow is true, the counter stops rising.
        if (!prefs.getBoolean("key_neverShow", false)) 
        {
            SharedPreferences.Editor editor = prefs.edit();
            // A missing count reads as 0, so the first show stores 1.
            editor.putLong("key_playCount", prefs.getLong("key_playCount", 0) + 1);
            // commit writes the change synchronously before onShow returns.
            editor.commit();
        }
    }
    
    /**
     * The two flags are only stored here.
     */
    public final void setScores(int score, int total, boolean perfect, boolean lastLevel) 
    {
        scoreCurrentLabel.setValue(score);
        scoreTotalLabel.setValue(total);
        this.perfect = perfect;
        this.lastLevel = lastLevel;
    }
}
