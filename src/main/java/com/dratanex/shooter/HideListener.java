/*
 * When a() runs, it forwards to the game scene's onBackKey, acting like a back press there.
 */
package com.dratanex.shooter;

import com.midavel.ag.a.a.a.b;

final class HideListener implements b {

    private LoseScreen owner;

    HideListener(LoseScreen owner) {
        this.owner = owner;
    }

    @Override
    public final void a() {
        owner.game.gameScene.onBackKey();
    }
}
