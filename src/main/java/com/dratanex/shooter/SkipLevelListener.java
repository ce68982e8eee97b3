/*
 * Skip-button handler: it spends 200 coins, unlocks the dialog's levelIndex, calls dialog.a(true),
 * and starts that level by giving gameScene its id and levelJson before switching to it.
 */
package com.dratanex.shooter;

import com.midavel.ag.a.a.a.b;

final class SkipLevelListener implements b
{
    private SkipLevelDialog dialog;

    SkipLevelListener(SkipLevelDialog dialog) 
    {
        this.dialog = dialog;
    }

    @Override
    public final void a()
    {
        dialog.game.playClickSound();
        dialog.game.trackSkipBuy();
        
        FreeCoinsButton.spendCoins(200);

        dialog.game.unlockLevel(dialog.levelIndex);
        dialog.a(true);
        // levelId and levelData are set before setScreen so the scene is switched to with the
        // skipped-to level's data.
        dialog.game.gameScene.levelId = dialog.levelIndex;
        dialog.game.gameScene.levelData = dialog.game.hudScreen.levels[dialog.levelIndex].levelJson;
        dialog.game.setScreen(dialog.game.gameScene);
    }
}
