package com.dratanex.shooter;

import com.midavel.ag.a.a.a.b;

/**
 * Opens the menu overlay, but only while the stage reports a cancel request.
 */
final class RestartListener implements b {

    private GameScene owner;

    RestartListener(GameScene owner) {
        this.owner = owner;
    }

    @Override
    public final void a() {
        if (owner.stage.isCancelRequested()) {
            owner.showHud();
        }
    }
}
