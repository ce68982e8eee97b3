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
        game.game3.playSoundI();

        // KEY_NEW_GAME defaults to true, so a missing key goes straight to the HUD; otherwise
        // soundBankD, the ResetDataDialog built in GameLoader, is shown.
        if (game.activity2.readBoolean("KEY_NEW_GAME", true)) 
        {
            game.game3.setScreen(game.game3.hudScreen);
        } else 
        {
            game.game3.setScreen(game.game3.soundBankD);
        }
    }
}
