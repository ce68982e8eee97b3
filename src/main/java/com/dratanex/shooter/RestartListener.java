package com.dratanex.shooter;

import com.midavel.ag.a.a.a.b;

/**
 * Opens the restart overlay, but only while the level is running.
 */
final class RestartListener implements b {

    private GameScene owner;

    RestartListener(GameScene owner) {
        this.owner = owner;
    }

    @Override
    public final void a() {
        if (owner.levelResult.isRunning()) {
            owner.restartLevel();
        }
    }
}
