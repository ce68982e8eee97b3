package com.dratanex.shooter;

import com.midavel.ag.a.a.a.b;

final class NewGameListener implements b 
{
    private MenuScreen game;

    NewGameListener(MenuScreen game) 
    {
        this.game = game;
    }

    @Override
    public final void a()
    {
        game.game.playClickSound();

        // KEY_NEW_GAME defaults to true, so a missing key goes straight to the HUD; otherwise
        // resetDataScreen, the ResetDataDialog built in GameLoader, is shown.
        if (game.activity.readBoolean("KEY_NEW_GAME", true)) 
        {
            game.game.setScreen(game.game.hudScreen);
        } else 
        {
            game.game.setScreen(game.game.resetDataScreen);
        }
    }
}
