/*
 * Receives the leaderboard list from the OpenFeint callback and stores it in the static
 * OpenFeintApplication.leaderboards field, replacing any earlier list.
 */
package com.dratanex.shooter;

import com.openfeint.api.resource.Leaderboard;

import java.util.List;

final class LeaderboardListCallback extends Leaderboard.ListCB {

	LeaderboardListCallback(OpenFeintApplication owner) {
		super();
		this.owner = owner;
	}

	@Override
	public final void onSuccess(List leaderboards) {
		OpenFeintApplication.leaderboards = leaderboards;
	}

	private OpenFeintApplication owner;

}
