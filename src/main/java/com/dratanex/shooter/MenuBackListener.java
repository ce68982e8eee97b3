/*
 * Click handler on the reset-data dialog that plays the click sound and switches the game to its
 * menu screen, leaving progress unchanged.
 */
package com.dratanex.shooter;

import com.midavel.ag.a.a.a.b;

/** Goes back to the menu */
final class MenuBackListener implements b {

    private ResetDataDialog screen;

    MenuBackListener(ResetDataDialog screen) {
        this.screen = screen;
    }

    @Override
    public final void a() {
        screen.game.playClickSound();
        this.screen.game.setScreen(this.screen.game.menuScreen);
    }
}
