/*
 * Click handler on the lose screen that offers the next level. It plays the click sound, then, on
 * any level but 79, adds to uiStage either the skip dialog, set to the next level, or the coins
 * dialog.
 */
package com.dratanex.shooter;

import com.midavel.ag.a.a.a.b;

final class NextLevelListener implements b
{
    private LoseScreen owner;

    NextLevelListener(LoseScreen owner)
    {
        this.owner = owner;
    }

    @Override
    public final void a()
    {
        owner.game.playClickSound();

        // 79 is the last index of the 80-entry level arrays, so on that level the click only plays
        // the sound.
        if (owner.game.gameScene.levelId != 79)
        {
            LoseScreen screen = owner;
            int levelIndex = owner.game.gameScene.levelId + 1;
            
            // With 200 coins the skip dialog opens for the next level; otherwise coinsDialog is shown
            // instead.
            if (FreeCoinsButton.hasCoins(200))
            {
                screen.game.trackSkip();
                screen.skipDialog.levelIndex = levelIndex;
                screen.uiStage.a(screen.skipDialog);
            }
            else
            {
                screen.uiStage.a(screen.coinsDialog);
            }
        }
    }
}
