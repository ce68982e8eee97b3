/*
 * Click handler that plays the click sound, then asks the level select scene to track and show its
 * shop popup.
 */
package com.dratanex.shooter;

import com.midavel.ag.a.a.a.b;

/** Opens the shop screen */
final class OpenShopListener implements b {

    private LevelSelectScene screen;

    OpenShopListener(LevelSelectScene screen) {
        this.screen = screen;
    }

    @Override
    public final void a() {
        screen.game.playClickSound();
        screen.openShop();
    }
}
