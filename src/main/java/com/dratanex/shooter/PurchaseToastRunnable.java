/*
 * Shows a long toast saying the purchase succeeded. The toast needs an Android Context, and the
 * dialog's game activity supplies it.
 */
package com.dratanex.shooter;

import android.widget.Toast;

/** Shows a toast confirming the purchase */
final class PurchaseToastRunnable implements Runnable {

    private PurchaseDialog shopScreen;

    PurchaseToastRunnable(PurchaseDialog shopScreen) {
        this.shopScreen = shopScreen;
    }

    @Override
    public final void run() {
        Toast.makeText(
                shopScreen.game.activity,
                "You have successfully bought it.",
                Toast.LENGTH_LONG).show();
    }
}
