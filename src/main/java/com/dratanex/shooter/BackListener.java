/*
 * Back-button handler for SkipLevelDialog: plays the game's click sound, then calls dialog.a(true)
 * on the owning dialog.
 */
package com.dratanex.shooter;

import com.midavel.ag.a.a.a.b;

final class BackListener implements b
{
    private SkipLevelDialog dialog;
    
    BackListener(SkipLevelDialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public final void a()
    {
        dialog.game.playClickSound();
        dialog.a(true);
    }
}
