package com.dratanex.shooter;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The host's part only: starts GameActivity, lets frames go by on the main looper and prints each
 * screen the game reaches. Run by the README's start command, not by the test suite.
 */
@RunWith(RobolectricTestRunner.class)
public class StartGame {
	@Test
	public void start() throws Exception {
		GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
		System.out.println("application: " + activity.getApplication().getClass().getSimpleName());
		Object shown = null;
		for (int frame = 0; frame < 600 && activity.game2.getScreen() != activity.game2.menuScreen; frame++) {
			if (activity.game2.getScreen() != shown) {
				shown = activity.game2.getScreen();
				System.out.println("screen: " + shown.getClass().getSimpleName());
			}
			ShadowLooper.idleMainLooper(33, TimeUnit.MILLISECONDS);
			Thread.sleep(5);
		}
		System.out.println("screen: " + activity.game2.getScreen().getClass().getSimpleName());
	}
}
