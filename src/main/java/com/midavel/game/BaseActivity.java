/*
 * Android activity that connects the game library to the device. onCreate reads game.properties,
 * installs error handling and analytics, creates storage and ad services, asks the subclass for
 * its game, and lays out the game view with a banner over it. The game calls back through the
 * public helpers for banners, sharing, the more-games list and stored values. Those helpers rely
 * on the storage that onCreate creates. onDestroy erases storage and releases resources.
 */
package com.midavel.game;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.midavel.ag.files.FileHandle;
import com.midavel.ag.backends.android.AndroidApplication;
import com.midavel.ag.backends.android.AndroidConfig;
import com.midavel.ag.common.AdManager;
import com.midavel.ag.common.ApiClient;
import com.midavel.ag.common.AppHelper;
import com.midavel.ag.common.AppInfo;
import com.midavel.ag.common.ErrorHandler;
import com.midavel.ag.common.Storage;
import com.midavel.union.android.BannerType;
import com.midavel.union.android.UnionList;
import com.midavel.union.android.UnionManager;

import java.io.File;
import java.io.InputStream;
import java.util.Properties;

public abstract class BaseActivity extends AndroidApplication {
	/**
	 * Stays true when game.properties is absent; once the file loads, a missing or non-true debug
	 * key makes it false.
	 */
	public static boolean debug = true;

	public GameBase game;
	public static boolean paid;
	public static String channel = "unknown";
	public com.google.android.apps.analytics.GoogleAnalyticsTracker tracker;

	private Storage storage;
	private ApiClient apiClient;
	private AdManager adManager;
	private RelativeLayout rootLayout;
	private Runnable initTask = new StartupTask(this);

	protected String getAppId() {
		return "YOUR_APP_ID";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// True only when the package name ends in .paid.
		paid = getPackageName().endsWith(".paid");
		// debug flag and channel name come from game.properties on the classpath
		try {
			// Classpath resource names use '/', hence the replace; a missing resource returns null
			// and keeps the defaults.
			InputStream in = FileHandle.class.getResourceAsStream(
					"/" + new File("game.properties").getPath().replace('\\', '/'));
			if (in != null) {
				Properties p = new Properties();
				p.load(in);
				in.close();
				debug = Boolean.parseBoolean(p.getProperty("debug"));
				// The channel stays unknown when the key is absent.
				channel = p.getProperty("channel.name", channel);
			}
		} catch (Exception e) {
			e.printStackTrace(System.err);
		}

		// The error handler is installed only when debug is false.
		if (!debug) {
			new ErrorHandler().install(this);
		}

		UnionManager.init(this);
		// Set as UnionManager's exit callback; ExitTask resizes the game and, on Android, finishes
		// this activity.
		UnionManager.onExit = new ExitTask(this);

		tracker = com.google.android.apps.analytics.GoogleAnalyticsTracker.getInstance();
		tracker.start(getAnalyticsAccount(), this);
		tracker.trackPageView("/on_create");

		storage = new Storage(this);
		apiClient = new ApiClient(this, "m.gamestudio.example");
		adManager = new AdManager(this, getAppId());

		AndroidConfig cfg = new AndroidConfig();
		cfg.touchSleepTime = 50;
		cfg.useCompass = false;
		cfg.useAccelerometer = false;

		// createView needs the game, so the subclass hook runs first.
		game = createGame();

		View gameView = createView(game, cfg);
		gameView.setKeepScreenOn(true);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().addFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		// A RelativeLayout root lets the banner overlay the game: the game view spans the width
		// and the ad view is pinned bottom-right.
		RelativeLayout layout = new RelativeLayout(this);
		addContentView(layout, new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.FILL_PARENT,
				RelativeLayout.LayoutParams.FILL_PARENT));
		layout.addView(gameView, new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.FILL_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT));

		View adView = adManager.getView();

		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
		params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
		layout.addView(adView, params);

		rootLayout = layout;

		// With no stored count the default 0 becomes 1, which makes the check below fire the
		// download event.
		writeValue("KEY_RUN_COUNT", readInt("KEY_RUN_COUNT", 0) + 1);
		// track the first launch per channel
		if (readInt("KEY_RUN_COUNT", 0) == 1) {
			tracker.trackEvent(channel, "download", AppInfo
					.getVersionName(this));
		}

		AppHelper.init(this);
	}

	@Override
	protected void onDestroy() {
		// The cleanup steps share one try block, so a failure skips the steps after it, yet
		// super.onDestroy still runs.
		try {
			clearStorage();
			releaseResources();
			AppHelper.release();
			tracker.dispatch();
			tracker.stop();
		} catch (Exception e) {
			e.printStackTrace(System.err);
		}
		super.onDestroy();
	}

	public final void openMoreGames() {
		tracker.trackPageView("/more");
		// A missing target activity is swallowed, leaving the player in the game.
		try {
			startActivity(new Intent(this, UnionList.class));
		} catch (ActivityNotFoundException e) {
		}
	}

	public final void hideBanner() {
		adManager.hide();
	}

	public final void showBanner() {
		adManager.show(BannerType.DEFAULT);
	}

	public final void shareGame() {
		tracker.trackPageView("/share");

		String gameName = AppInfo.getAppName(this);
		// Example: an app named Foo shares the subject Check out 'Foo' and a text ending in this
		// package's market link.
		String marketUrl = "http://market.android.com/details?id=" + getPackageName();

		String subject = String.format("Check out '%s'", gameName);
		String text = String.format("I enjoy this game #%s#, %s", gameName, marketUrl);

		Intent intent = new Intent(android.content.Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
		intent.putExtra(android.content.Intent.EXTRA_TEXT, text);
		startActivity(Intent.createChooser(intent, "Share via"));
	}

	public final void postInit() {
		// Posts the startup task to the UI thread, so it can be called from the render thread.
		runOnUiThread(initTask);
	}

	/**
	 * These storage helpers need onCreate to have run; before that, storage is null.
	 */
	public final int readInt(String key, int defValue) {
		return storage.getInt(key, defValue);
	}

	public final boolean readBoolean(String key, boolean defValue) {
		return storage.getBoolean(key, defValue);
	}

	public final String readString(String key, String defValue) {
		return storage.getString(key, defValue);
	}

	public final void writeValue(String key, Object value) {
		storage.put(key, value);
	}

	public final void clearStorage() {
		if (storage != null) {
			storage.clear();
		}
	}

	/**
	 * Subclass hooks: the analytics account for tracker.start, the game built in onCreate, and the
	 * cleanup run from onDestroy.
	 */
	protected abstract String getAnalyticsAccount();

	protected abstract GameBase createGame();

	protected abstract void releaseResources();
}
