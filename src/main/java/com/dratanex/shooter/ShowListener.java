/*
 * When a() runs, it plays the click sound and switches back to the game scene, reached through the
 * lose screen's game.
 */
package com.dratanex.shooter;

import com.midavel.ag.a.a.a.b;

final class ShowListener implements b {

    private LoseScreen owner;

    ShowListener(LoseScreen owner) {
        this.owner = owner;
    }

    @Override
    public final void a() {
        owner.game.playClickSound();
        owner.game.setScreen(owner.game.gameScene);
    }
}
