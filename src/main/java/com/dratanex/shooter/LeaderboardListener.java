/*
 * Click handler that plays the click sound, logs a "/openfeint" page view with the menu's tracker,
 * then opens the leaderboard dashboard.
 */
package com.dratanex.shooter;

import com.midavel.ag.a.a.a.b;
import com.openfeint.api.ui.Dashboard;

/** Opens the OpenFeint leaderboard */
final class LeaderboardListener implements b {

    private MenuScreen screen;

    LeaderboardListener(MenuScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void a() {
        screen.game.playClickSound();
        screen.tracker.trackPageView("/openfeint");
        Dashboard.openLeaderboard("YOUR_LEADERBOARD_ID");
    }
}
