/*
 * Drives the windows that end a level through their buttons, which are found by the class of their
 * click listener rather than by position. Levels are won by shooting at the given rope points and
 * lost by firing every arrow into the floor. Each test then checks which screen or level follows,
 * and the failed-level test also walks the coin, shop and skip dialogs.
 */
package com.dratanex.shooter;

import static org.junit.Assert.*;

import com.dratanex.shooter.actors.NumberLabel;
import com.midavel.ag.a.a.b_2;
import com.midavel.ag.a.a.f;
import com.midavel.ag.a.a.a.g;
import com.tapjoy.TapjoyConnect;

import org.junit.Test;

public class LevelEndTest extends PlayTest {
	/** The button under the group whose listener is of that class. */
	static g button(b_2 group, Class<?> listener) {
		// Searches depth first and returns the first matching button; a nested group that holds a
		// match is searched a second time to return it.
		for (Object o : group.a()) {
			if (o instanceof g && listener.isInstance(((g) o).f)) {
				return (g) o;
			}
			if (o instanceof b_2 && button((b_2) o, listener) != null) {
				return button((b_2) o, listener);
			}
		}
		return null;
	}

	private int level() {
		// The label shows levelId plus one, so levelId 0 reads 1.
		return ((NumberLabel) named(scene.uiStage.c(), "level.num")).value;
	}

	/** Cuts each rope of the level shown and waits for the level-complete window. */
	private void win(float... ropes) throws Exception {
		// The ropes array holds x, y pairs, one pair for each rope to cut.
		for (int i = 0; i < ropes.length; i += 2) {
			waitFor(() -> scene.pools.bowActor.isIdle());
			shootAt(ropes[i], ropes[i + 1]);
		}
		waitFor(() -> game.getScreen() == game.levelCompleteScreen);
		settle();
	}

	private void lose() throws Exception {
		// Fires each remaining arrow with a fixed drag that lands in the floor, so no hanger is
		// saved.
		for (int i = scene.arrowsLeft; i > 0; i--) {
			waitFor(() -> scene.pools.bowActor.isIdle());
			shoot(-60, 20);
		}
		waitFor(() -> game.getScreen() == game.levelFailedScreen);
		settle();
	}

	private void press(BaseScreen screen, Class<?> listener) {
		tap(button(screen.uiStage.c(), listener));
		settle();
	}

	@Test
	public void restartRebuildsTheLevelAndBackLeaves() throws Exception {
		startLevel(0);
		// One arrow is spent; the restart must bring back all five, with no arrow lying about, one
		// hanger and full health.
		shoot(-60, 20);
		frames(30);
		assertEquals(4, scene.arrowsLeft);
		tap(named(scene.uiStage.c(), "button.restart"));
		waitFor(() -> game.getScreen() instanceof OverlayScreen);
		waitFor(() -> game.getScreen() == scene);
		assertEquals(5, scene.arrowsLeft);
		assertTrue(arrows().isEmpty());
		assertEquals(1, scene.hangerGroup.a().size());
		assertEquals(1, hanger(0).getHealth(), 0.05);
		assertEquals(1, level());
		back();
		waitFor(() -> game.getScreen() == game.hudScreen);
	}

	@Test
	public void levelCompleteWindowButtons() throws Exception {
		startLevel(0);
		win(350, 255);
		// This button replays the same level, so the label stays at 1.
		press(game.levelCompleteScreen, DecrementClickListener.class);
		waitFor(() -> game.getScreen() == scene);
		assertEquals(1, level());
		win(350, 255);
		// This button goes on to the next level, which shows 2.
		press(game.levelCompleteScreen, ToggleClickListener.class);
		waitFor(() -> game.getScreen() == scene);
		assertEquals(2, level());
		win(346, 235);
		press(game.levelCompleteScreen, SwitchScreenClickListener.class);
		waitFor(() -> game.getScreen() == game.hudScreen);
	}

	@Test
	public void afterTheLastLevelNextShowsCongratulations() throws Exception {
		playLevel(79);
		// The last level has three ropes; its next button leads to congratulations, and that
		// screen leads back to the menu.
		win(281, 230, 340, 224, 400, 213);
		press(game.levelCompleteScreen, ToggleClickListener.class);
		waitFor(() -> game.getScreen() == game.congratulationsScreen);
		press(game.congratulationsScreen, ResumeListener.class);
		waitFor(() -> game.getScreen() == game.menuScreen);
	}

	@Test
	public void levelFailedScreenButtons() throws Exception {
		startLevel(0);
		lose();
		LoseScreen screen = game.levelFailedScreen;
		press(screen, ShowListener.class);
		waitFor(() -> game.getScreen() == scene);
		assertEquals(5, scene.arrowsLeft);
		lose();
		// With no coins, asking for the next level opens the coins dialog, and the close button
		// removes it again.
		press(screen, NextLevelListener.class);
		assertTrue(screen.uiStage.a().contains(screen.coinsDialog));
		press(screen, ShopCloseListener.class);
		assertFalse(screen.uiStage.a().contains(screen.coinsDialog));

		press(screen, NextLevelListener.class);
		press(screen, ShopOffersListener.class);
		// onPause and onResume are protected on Activity, so reflection runs them after the
		// balance changes.
		TapjoyConnect.setBalanceForTest(200);
		// The player comes back from the offer wall with coins: the activity pauses and resumes.
		for (String step : new String[] {"onPause", "onResume"}) {
			java.lang.reflect.Method m = android.app.Activity.class.getDeclaredMethod(step);
			m.setAccessible(true);
			m.invoke(activity);
		}
		frames(2);
		press(screen, NextLevelListener.class);
		// With coins, the same button opens the skip dialog instead.
		assertTrue(screen.uiStage.a().contains(screen.skipDialog));
		press(screen, BackListener.class);
		assertFalse(screen.uiStage.a().contains(screen.skipDialog));
		press(screen, NextLevelListener.class);
		press(screen, SkipLevelListener.class);
		waitFor(() -> game.getScreen() == scene);
		assertEquals(2, level());
		assertTrue(game.unlockedLevels.flags[1]);
		// The skip opens the next level and stores the local coin count as 0, not the -1 default
		// that a missing key would give.
		assertEquals(0, activity.readInt("KEY_LOCAL_COINS", -1));

		// On the last level there is no next-level button, and the remaining one leads to level
		// select.
		scene.levelId = 79;
		restart();
		lose();
		assertNull(button(screen.uiStage.c(), NextLevelListener.class));
		press(screen, HideListener.class);
		waitFor(() -> game.getScreen() == game.hudScreen);
	}
}
