package com.dratanex.shooter;

import com.midavel.game.BaseActivity;
import com.midavel.game.GameBase;

/**
 * The launcher activity: makes the Game and hides the banner while a level is played.
 */
public final class GameActivity extends BaseActivity {
	/** The Game that createGame makes. */
	public Game game2;

	@Override
	protected String getAnalyticsAccount() {
		return "YOUR_ANALYTICS_ACCOUNT";
	}

	@Override
	protected GameBase createGame() {
		game2 = new Game(this);
		return game2;
	}

	@Override
	protected void releaseResources() {
		if (Sounds.music != null) {
			Sounds.music.f();
		}
	}

	public final void onLevelShown() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				hideBanner();
			}
		});
	}

	public final void onLevelHidden() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				showBanner();
			}
		});
	}
}
