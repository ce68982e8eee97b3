/*
 * Menu click handler that plays the click sound and switches to hudScreen, the LevelSelectScene
 * that GameLoader builds.
 */
package com.dratanex.shooter;

import com.midavel.ag.a.a.a.b;

final class GoToGameListener implements b
{
    private MenuScreen game;
    
    GoToGameListener(MenuScreen game)
    {
        this.game = game;
    }
    
    @Override
    public final void a()
    {
        game.game.playClickSound();
        game.game.setScreen(game.game.hudScreen);
    }
}
