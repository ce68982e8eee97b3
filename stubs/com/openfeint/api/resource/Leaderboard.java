package com.openfeint.api.resource;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

// Stand-in for OpenFeint's leaderboard resource: the list it holds is empty; a submitted score is recorded.
public final class Leaderboard {
	public static String submittedId;
	public static long submittedScore;

	public static class ListCB {
		public void onSuccess(List<Leaderboard> list) {
		}
	}

	public static void list(ListCB cb) {
		Log.i("OpenFeint", "Leaderboard.list: none");
		cb.onSuccess(new ArrayList<Leaderboard>());
	}

	public static void submitScore(String leaderboardId, long score) {
		submittedId = leaderboardId;
		submittedScore = score;
		Log.i("OpenFeint", "submitScore " + leaderboardId + " " + score);
	}
}
