/*
 * Click handler that plays the click sound and then runs the purchase dialog's static buy on its
 * dialog.
 */
package com.dratanex.shooter;

import com.midavel.ag.a.a.a.b;

final class BuyConfirmListener implements b {

    private PurchaseDialog shopScreen;

    BuyConfirmListener(PurchaseDialog shopScreen) {
        this.shopScreen = shopScreen;
    }

    @Override
    public final void a() {
        shopScreen.game.playClickSound();
        PurchaseDialog.buy(shopScreen);
    }
}
