package com.dratanex.shooter;

import com.midavel.ag.a.a.a.b;

/**
 * Plays the click sound, then asks the activity to share the game.
 */
final class PauseResumeListener implements b
{
    private MenuScreen game;

    PauseResumeListener(MenuScreen game)
    {
        this.game = game;
    }

    @Override
    public final void a()
    {
        game.game.playClickSound();
        game.activity.shareGame();
    }
}
