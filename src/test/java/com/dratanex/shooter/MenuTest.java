/*
 * Checks the main menu from launch onward. Startup must bring up the services and the banner,
 * store the run count, log the download event once and size the loading bar against its frame. The
 * tests tap menu buttons found by listener class, then check the screen reached, the intent
 * started, or counters kept in static fields. restart() backs out through the exit prompt and
 * starts again, so values checked after it must have been stored; the reset test uses it to show
 * that coins, sound and the bought aid survive a progress wipe.
 */
package com.dratanex.shooter;

import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.analytics.GoogleAnalyticsTracker;
import com.midavel.union.android.UnionList;
import com.midavel.union.android.b;
import com.openfeint.api.OpenFeint;
import com.openfeint.api.ui.Dashboard;
import com.tapjoy.TapjoyConnect;

import java.lang.reflect.Field;

import org.junit.Test;
import org.robolectric.Shadows;

public class MenuTest extends MenuFixture {
	/**
	 * Same lookup as in LevelSelectTest: the second child of the content view's first child.
	 */
	private View banner() {
		return ((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
	}

	/**
	 * Reads a private TextureRegion field of LoadingScreen from game.rootScreen by reflection; a
	 * renamed field throws NoSuchFieldException.
	 */
	private int barWidth(String name) throws Exception {
		Field field = LoadingScreen.class.getDeclaredField(name);
		field.setAccessible(true);
		return ((com.midavel.ag.graphics.g2d.TextureRegion) field.get(game.rootScreen)).d();
	}

	/** Services start, the banner shows, the run is counted, the download logged once. */
	@Test
	public void launchStartsServicesAndMenu() throws Exception {
		assertNotNull(OpenFeint.settings);
		assertNotNull(OpenFeintApplication.achievements);
		assertNotNull(OpenFeintApplication.leaderboards);
		assertEquals(View.VISIBLE, banner().getVisibility());
		assertEquals(1, activity.readInt("KEY_RUN_COUNT", 0));
		// Events are stored as "category/action/label", so a match on "/download/" counts download
		// events of any category.
		assertEquals(1, GoogleAnalyticsTracker.events.stream().filter(e -> e.contains("/download/")).count());
		assertTrue(Sounds.music.playing);
		// The progress region must be barFront's width times 0.9, rounded; for a width of 200 that
		// is 180.
		assertEquals(Math.round(0.9f * barWidth("barFront")), barWidth("progressBar"));
		// The event list is static and survives restart in the same process, so a second download
		// event would show; the run count rising to 2 shows the counter is stored.
		restart();
		assertEquals(2, activity.readInt("KEY_RUN_COUNT", 0));
		assertEquals(1, GoogleAnalyticsTracker.events.stream().filter(e -> e.contains("/download/")).count());
	}

	/** Continue is covered and inert until a level was started, then opens level select. */
	@Test
	public void continueOpensLevelSelectOnceALevelWasStarted() throws Exception {
		// Before any level is started Continue does nothing and the menu stays.
		tap(menuButton(GoToGameListener.class));
		settle();
		assertSame(game.menuScreen, game.getScreen());
		playFirstLevel();
		assertSame(game.gameScene, game.getScreen());
		toMenu();
		assertSame(game.menuScreen, game.getScreen());
		// Once a level was started, Continue goes to the level-select screen, not back into the
		// level.
		tap(menuButton(GoToGameListener.class));
		settle();
		assertSame(game.hudScreen, game.getScreen());
	}

	/** New Game after a level asks to reset; No and back keep, Yes wipes the progress. */
	@Test
	public void newGameAsksToResetAfterALevel() throws Exception {
		winFirstLevel();
		toMenu();
		// After a win, New Game opens the reset prompt instead of the packs.
		tap(menuButton(NewGameListener.class));
		settle();
		assertSame(game.resetDataScreen, game.getScreen());
		// No, and later the back key, both return to the menu with progress kept: level 1 saved,
		// level 2 unlocked.
		press(game.resetDataScreen, MenuBackListener.class);
		assertSame(game.menuScreen, game.getScreen());
		tap(menuButton(NewGameListener.class));
		settle();
		back();
		settle();
		assertSame(game.menuScreen, game.getScreen());
		assertTrue(game.savedLevels.flags[0] && game.unlockedLevels.flags[1]);
		tap(menuButton(NewGameListener.class));
		settle();
		// Yes goes straight to level select after clearing level 2's unlock and level 1's perfect
		// and saved flags, keeping level 1 unlocked and zeroing the stored best and total scores
		// and the scene's total.
		press(game.resetDataScreen, MenuContinueListener.class);
		assertSame(game.hudScreen, game.getScreen());
		assertTrue(game.unlockedLevels.flags[0]);
		assertFalse(game.unlockedLevels.flags[1] || game.perfectLevels.flags[0] || game.savedLevels.flags[0]);
		assertFalse(game.hudScreen.levels[1].unlocked || game.hudScreen.levels[0].saved);
		assertEquals(0, activity.readInt(Game.bestScoreKeys[0], -1));
		assertEquals(0, activity.readInt("KEY_TOTAL_SCORE", -1));
		assertEquals(0, game.gameScene.totalScore);
		assertArrayEquals(new int[] { 0, 0, 0 }, packCounts(0));
	}

	/** The back key on the menu leaves through the exit prompt. */
	@Test
	public void backKeyOnMenuFinishes() {
		back();
		assertTrue(activity.isFinishing());
	}

	/** The sound button turns music and sounds off and on; the setting holds at the next start. */
	@Test
	public void soundButtonTogglesAndIsStored() throws Exception {
		SoundToggleButton sound = child(game.menuScreen.uiStage.c(), SoundToggleButton.class);
		// Turning sound off stops the music too, and the button tapped next plays no click.
		tap(sound);
		assertFalse(SoundToggleButton.soundOn);
		assertFalse(Sounds.music.playing);
		tap(menuButton(ExitAdListener.class));
		assertEquals(0, Sounds.buttonSound.plays);
		// After restart sound stays off in the toggle, the game and the music; turning it on
		// restarts music, and a play count of 1 means exactly one tap across both runs made a
		// sound.
		restart();
		assertFalse(SoundToggleButton.soundOn);
		assertFalse(game.soundEnabled);
		assertFalse(Sounds.music.playing);
		tap(child(game.menuScreen.uiStage.c(), SoundToggleButton.class));
		assertTrue(SoundToggleButton.soundOn);
		assertTrue(Sounds.music.playing);
		tap(menuButton(ExitAdListener.class));
		assertEquals(1, Sounds.buttonSound.plays);
	}

	/** More, Share, News, leaderboard and Free Coins reach their services. */
	@Test
	public void menuButtonsReachTheServices() {
		// The button with ReturnToMenuListener starts the UnionList activity; the one with
		// PauseResumeListener starts a chooser wrapping a send intent whose text holds the store
		// link with this package id.
		tap(menuButton(ReturnToMenuListener.class));
		Intent more = Shadows.shadowOf(activity).getNextStartedActivity();
		assertEquals(UnionList.class.getName(), more.getComponent().getClassName());
		tap(menuButton(PauseResumeListener.class));
		Intent share = Shadows.shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, share.getAction());
		Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=com.dratanex.shooter"));
		int news = b.newsShown;
		tap(menuButton(ExitAdListener.class));
		assertEquals(news + 1, b.newsShown);
		// openedLeaderboard is static and can keep a value from an earlier test, so it is cleared
		// before the tap.
		Dashboard.openedLeaderboard = null;
		tap(menuButton(LeaderboardListener.class));
		assertNotNull(Dashboard.openedLeaderboard);
		int offers = TapjoyConnect.offersShown;
		// earn taps Free Coins, which shows the offer wall once; the 700 set in the wallet reaches
		// the label after the pause and resume.
		earn(700);
		assertEquals(offers + 1, TapjoyConnect.offersShown);
		assertEquals(700, FreeCoinsButton.coinLabel.value);
	}

	/** Yes keeps the coins, the sound setting and the bought aim aid. */
	@Test
	public void resetKeepsCoinsSoundAndAid() throws Exception {
		// Worked numbers: 2500 earned minus the aid's 2000 leaves 500, expected after restart on
		// both the label and the wallet.
		earn(2500);
		openPacks();
		press(game.hudScreen, OpenShopListener.class);
		tap(button(child(game.hudScreen.uiStage.c(), PurchaseDialog.class), BuyConfirmListener.class));
		openPack();
		// Starting a level is what makes New Game open the reset prompt.
		tap(game.hudScreen.levels[0]);
		settle();
		toMenu();
		// Sound is turned off before the reset so the test can show the wipe keeps it.
		tap(child(game.menuScreen.uiStage.c(), SoundToggleButton.class));
		tap(menuButton(NewGameListener.class));
		settle();
		press(game.resetDataScreen, MenuContinueListener.class);
		restart();
		assertEquals(500, FreeCoinsButton.coinLabel.value);
		assertEquals(500, TapjoyConnect.balanceForTest());
		assertFalse(game.soundEnabled);
		assertFalse(Sounds.music.playing);
		assertTrue(game.isOldShown());
	}
}
