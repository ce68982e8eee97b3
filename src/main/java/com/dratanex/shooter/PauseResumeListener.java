package com.dratanex.shooter;

import com.midavel.ag.a.a.a.b;

/**
 * Plays the click sound, then asks the activity to show more games.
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
        game.game3.playSoundI();
        game.activity2.showMoreGames();
    }
}
