package com.dratanex.shooter;

import com.midavel.ag.a.a.a.b;

/** Handles the back button like the back key */
final class LevelSelectBackListener implements b {

    private LevelSelectScene screen;

    LevelSelectBackListener(LevelSelectScene screen) {
        this.screen = screen;
    }

    @Override
    public final void a() {
        // Same path as the back key, so an open popup is closed before leaving the grid.
        screen.onBackKey();
    }
}
