/*
 * Click handler that plays the click sound and closes the not-enough-coins dialog by calling its
 * a(true).
 */
package com.dratanex.shooter;

import com.midavel.ag.a.a.a.b;

/** Closes the popup */
final class ShopCloseListener implements b {

    private NotEnoughCoinsDialog screen;

    ShopCloseListener(NotEnoughCoinsDialog screen) {
        this.screen = screen;
    }

    @Override
    public final void a() {
        screen.game.playClickSound();
        screen.a(true);
    }
}
