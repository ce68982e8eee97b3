package com.dratanex.shooter;

import com.midavel.ag.a.a.a.b;
import com.tapjoy.TapjoyConnect;

/** Shows the Tapjoy offer wall */
final class StoreOffersListener implements b {

    private MenuScreen screen;

    StoreOffersListener(MenuScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void a() {
        // Sets offersPending so the coin count refreshes after returning from the offer wall.
        screen.game.playClickSound();
        // show list of offers
        TapjoyConnect.getTapjoyConnectInstance().showOffers();
        // is offers being pressed
        BaseScreen.offersPending = true;
    }
}
