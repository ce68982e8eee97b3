/*
 * Receives the achievement list from the OpenFeint callback and stores it in the static
 * OpenFeintApplication.achievements field, replacing any earlier list.
 */
package com.dratanex.shooter;

import com.openfeint.api.resource.Achievement;

import java.util.List;

final class AchievementListCallback extends Achievement.ListCB {

	AchievementListCallback(OpenFeintApplication owner) {
		super();
		this.owner = owner;
	}

	@Override
	public final void onSuccess(List achievements) {
		OpenFeintApplication.achievements = achievements;
	}

	private OpenFeintApplication owner;

}
