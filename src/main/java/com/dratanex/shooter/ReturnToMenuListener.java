/*
 * Click handler on the menu screen that plays the click sound and asks the activity to open more
 * games.
 */
package com.dratanex.shooter;

import com.midavel.ag.a.a.a.b;

/** Goes back to the menu */
final class ReturnToMenuListener implements b {

    private MenuScreen screen;

    ReturnToMenuListener(MenuScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void a() {
        screen.game.playClickSound();
        screen.activity.openMoreGames();
    }
}
