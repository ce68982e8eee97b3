package com.dratanex.shooter;

import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.dratanex.shooter.actors.Bow;
import com.google.android.apps.analytics.GoogleAnalyticsTracker;
import com.midavel.ag.a.a.f;
import com.midavel.game.Globals;
import com.tapjoy.TapjoyConnect;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts GameActivity in its host and drives it as a player does: frames on the main looper,
 * touches on the game's View, the back key on the activity.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {
	protected GameActivity activity;
	protected Game game;
	protected View view;

	@Before
	public void launch() throws Exception {
		// The process-wide state a fresh process would start with.
		TapjoyConnect.setBalanceForTest(0);
		GoogleAnalyticsTracker.pageViews.clear();
		GoogleAnalyticsTracker.events.clear();
		start();
	}

	/** Builds GameActivity and waits for the menu. */
	protected void start() throws Exception {
		activity = Robolectric.buildActivity(GameActivity.class).setup().get();
		game = activity.game2;
		game.disableFpsLimit();
		ViewGroup content = activity.findViewById(android.R.id.content);
		view = ((ViewGroup) content.getChildAt(0)).getChildAt(0);
		waitFor(() -> game.getScreen() == game.menuScreen);
	}

	/** A new process would find no activity kept from the last one. */
	@After
	public void forget() {
		FreeCoinsButton.activity = null;
	}

	/** Lets about n frames go by. */
	protected void frames(int n) {
		for (int i = 0; i < n; i++) {
			ShadowLooper.idleMainLooper(33, TimeUnit.MILLISECONDS);
		}
	}

	/** Lets frames go by until the condition holds (at most a minute of game time). */
	protected void waitFor(Callable<Boolean> condition) throws Exception {
		for (int i = 0; i < 1800 && !condition.call(); i++) {
			frames(1);
			if (i % 10 == 0) {
				Thread.sleep(1);
			}
		}
		assertTrue("condition not reached", condition.call());
	}

	/** Lets the screen transition end. */
	protected void settle() {
		frames(15);
	}

	protected void touch(int action, float x, float y) {
		float px = x * Globals.display.getWidth() / game.width;
		float py = (game.height - y) * Globals.display.getHeight() / game.height;
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, px, py, 0));
		frames(1);
	}

	/** A tap at a point of the screen, in the game's 480 x 320 coordinates. */
	protected void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
		frames(1);
	}

	/** A tap at the centre of an actor on the screen. */
	protected void tap(f actor) {
		float x = actor.q_2 / 2, y = actor.r / 2;
		for (f a = actor; a != null; a = a.l) {
			x += a.o_2;
			y += a.p;
		}
		tap(x, y);
	}

	/** Draws the bow fully and aims so the arrow (15 m/s) passes through (tx, ty). */
	protected void shootAt(float tx, float ty) {
		Bow bow = game.gameScene.pools.bowActor;
		double g = 9.80665, v = 15, x = (tx - bow.getBowX()) / 30.0, y = (ty - bow.p - 16) / 30.0;
		double phi = Math.atan2(v * v - Math.sqrt(v * v * v * v - g * (g * x * x + 2 * y * v * v)), g * x);
		shoot((float) (-60 * Math.cos(phi)), (float) (-60 * Math.sin(phi)));
	}

	/** Drags from the bow's centre to (dx, dy) past it and lets go. */
	protected void shoot(float dx, float dy) {
		Bow bow = game.gameScene.pools.bowActor;
		float x = bow.getBowX(), y = bow.p + 16;
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_MOVE, x + dx, y + dy);
		touch(MotionEvent.ACTION_UP, x + dx, y + dy);
	}

	protected void back() {
		activity.onBackPressed();
		frames(1);
	}
}
