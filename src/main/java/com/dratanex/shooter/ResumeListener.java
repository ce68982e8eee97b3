/*
 * When a() runs, it plays the click sound and switches to the menu screen, reaching the game
 * through the congratulations screen.
 */
package com.dratanex.shooter;

import com.midavel.ag.a.a.a.b;

final class ResumeListener implements b {

    private CongratulationsScreen owner;

    ResumeListener(CongratulationsScreen owner) {
        this.owner = owner;
    }

    @Override
    public final void a() {
        owner.game.playClickSound();
        owner.game.setScreen(owner.game.menuScreen);
    }
}
