package com.dratanex.shooter;

import com.midavel.ag.a.a.a.b;

/** Resets the progress and goes to the hud screen */
final class MenuContinueListener implements b {

    private ResetDataDialog screen;

    MenuContinueListener(ResetDataDialog screen) {
        this.screen = screen;
    }

    @Override
    public final void a() {
        screen.game.playClickSound();
        // Clears progress with no confirmation step, then shows the hud screen.
        this.screen.game.resetProgress();
        this.screen.game.setScreen(this.screen.game.hudScreen);
    }
}
