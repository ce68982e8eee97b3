package com.dratanex.shooter;

import com.midavel.ag.a.a.a.b;
import com.tapjoy.TapjoyConnect;

/** Shows the Tapjoy offer wall and closes the popup */
final class ShopOffersListener implements b {

    private NotEnoughCoinsDialog screen;

    ShopOffersListener(NotEnoughCoinsDialog screen) {
        this.screen = screen;
    }

    @Override
    public final void a() {
        // Sets offersPending so the coins refresh when a screen is shown again, then closes this
        // popup with g().
        screen.game.playClickSound();
        // show list of offers
        TapjoyConnect.getTapjoyConnectInstance().showOffers();
        // is offers being pressed
        BaseScreen.offersPending = true;
        // close the popup now
        screen.g();
    }
}
