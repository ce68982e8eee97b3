package com.openfeint.api.ui;

import android.util.Log;

// Stand-in for OpenFeint's dashboard: opens nothing, records the leaderboard asked for.
public final class Dashboard {
	public static String openedLeaderboard;

	public static void openLeaderboard(String id) {
		openedLeaderboard = id;
		Log.i("OpenFeint", "openLeaderboard " + id + " (no dashboard here)");
	}
}
