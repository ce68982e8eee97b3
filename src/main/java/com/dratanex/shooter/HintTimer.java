/*
 * Countdown of 1.5 that, when run, fails the level if the scene is still finishing and running,
 * first setting up the out-of-arrows message once.
 */
package com.dratanex.shooter;

import com.dratanex.shooter.actors.GameTint;

final class HintTimer extends com.midavel.game.Countdown {

    private GameScene owner;

    HintTimer(GameScene owner) {
        super(1.5F);
        this.owner = owner;
    }

    @Override
    public final void run() {
        // cancelFinishing clears finishing when arrows are given back, and this run then does
        // nothing.
        if (owner.finishing) {
            if (owner.levelResult.isRunning()) {
                final GameTint message = owner.outOfArrowsMessage;
                // GameScene.clearDelayedTasks clears c_3, so this setup happens once per attempt.
                if (!message.c_3) {
                    message.c_3 = true;
                    message.f();
                    message.u  = 1.0f;
                    message.v_2 = 1.0f;
                    message.a(com.midavel.ag.a.a.b.c.a(
                            com.midavel.ag.a.a.b.f.a(1.2f, 1.2f, 1.0f),
                            com.midavel.ag.a.a.b.f.a(1.0f, 1.0f, 1.0f)));
                }
                // Failure is requested on every run that passes both checks, whether or not the
                // message was set up now.
                owner.levelResult.requestFailure();
            }
        }
    }
}
