package com.dratanex.shooter;

import com.midavel.ag.a.a.a.b;
import com.tapjoy.TapjoyConnect;

/** Shows the Tapjoy offer wall */
final class TapjoyOffersListener implements b {

    private LevelSelectScene screen;

    TapjoyOffersListener(LevelSelectScene screen) {
        this.screen = screen;
    }

    @Override
    public final void a() {
        // offersPending makes the next screen activation refresh the coin count, since the offer
        // wall may have changed it.
        screen.game.playClickSound();
        // show list of offers
        TapjoyConnect.getTapjoyConnectInstance().showOffers();
        // is offers being pressed
        BaseScreen.offersPending = true;
    }
}
