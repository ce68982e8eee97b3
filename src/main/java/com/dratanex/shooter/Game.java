package com.dratanex.shooter;

import android.util.DisplayMetrics;

import com.midavel.ag.c.Sound;
import com.midavel.ag.graphics.g2d.BitmapFont;
import com.midavel.ag.graphics.g2d.TextureAtlas;
import com.midavel.ag.graphics.g2d.TextureRegion;
import com.midavel.game.GameBase;
import com.midavel.game.Globals;
import com.midavel.game.Screen;
import com.openfeint.api.resource.Leaderboard;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * The game: its screens, progress, sounds and music. Loading starts when the loading screen shows
 * (loadAssets); GameLoader builds the rest on its own thread and sets ready.
 */
public final class Game extends GameBase {
	/** Storage key of each level's best score. */
	public static final String[] bestScoreKeys = new String[80];
	static {
		for (int i = 0; i < bestScoreKeys.length; i++) {
			bestScoreKeys[i] = "KEY_BEST_SCORE_" + i;
		}
	}

	/** Device figures that pick the hanger kind (BattleWorld): memory in KB, screen pixels, cores. */
	public static long totalMemoryKb;
	public static int screenPixels;
	public static int processorCount;

	public boolean stretch = true;
	public GameActivity activity;

	public LoadingScreen rootScreen;
	public MenuScreen menuScreen;
	public LevelSelectScene hudScreen;
	public GameScene gameScene;
	public LoseScreen levelFailedScreen;
	public LevelCompleteWindow levelCompleteScreen;
	public CongratulationsScreen congratulationsScreen;
	public ResetDataDialog resetDataScreen;

	/** Perfect, unlocked and saved levels. */
	public LevelProgress perfectLevels, unlockedLevels, savedLevels;

	public boolean soundEnabled = true;
	public boolean musicEnabled = true;
	public MusicFader musicPlayer;
	public volatile boolean ready;

	public Game(GameActivity activity) {
		this.activity = activity;
		width = 480;
		height = 320;
		DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
		screenPixels = metrics.widthPixels * metrics.heightPixels;
		android.app.ActivityManager.MemoryInfo memory = new android.app.ActivityManager.MemoryInfo();
		((android.app.ActivityManager) activity.getSystemService(android.content.Context.ACTIVITY_SERVICE)).getMemoryInfo(memory);
		totalMemoryKb = memory.totalMem / 1024;
		processorCount = Runtime.getRuntime().availableProcessors();
	}

	@Override
	public Screen createInitialScreen() {
		rootScreen = new LoadingScreen(this);
		return rootScreen;
	}

	/** Fills Assets from the main atlas and the fonts, then starts GameLoader. */
	public final void loadAssets() {
		Assets.atlas = new TextureAtlas(Globals.files.resolve("images/pack"));
		try {
			for (Field field : Assets.class.getFields()) {
				if (field.getType() == TextureRegion.class) {
					field.set(null, Assets.atlas.a(field.getName().replace('_', '.')));
				}
			}
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
		Assets.bow = Assets.atlas.b("bow");
		Assets.pack = Assets.atlas.b("pack");
		Assets.digits_font = Assets.atlas.b("digits.font");
		Assets.level_num = Assets.atlas.b("level.num");
		Assets.hangersTwo = regions3("hangersTwo");
		Assets.hangersSix = regions3("hangersSix");
		Assets.hangersHigh = regions3("hangersHigh");
		Assets.mBitmapHeads = regions2("mBitmapHeads.");
		Assets.fontMyriad = new BitmapFont(Globals.files.resolve("fonts/myriad.ttf"), 20);
		Assets.fontCooper = new BitmapFont(Globals.files.resolve("fonts/cooper.ttf"), 24);
		new GameLoader(this, "loader").start();
	}

	/** Regions prefix.i.j, for i and j counting up from 0 while the atlas has them. */
	private static TextureRegion[][] regions2(String prefix) {
		List rows = new ArrayList();
		for (int i = 0; Assets.atlas.a(prefix + i + ".0") != null; i++) {
			List row = new ArrayList();
			for (int j = 0; Assets.atlas.a(prefix + i + "." + j) != null; j++) {
				row.add(Assets.atlas.a(prefix + i + "." + j));
			}
			rows.add(row.toArray(new TextureRegion[row.size()]));
		}
		return (TextureRegion[][]) rows.toArray(new TextureRegion[rows.size()][]);
	}

	private static TextureRegion[][][] regions3(String name) {
		List parts = new ArrayList();
		for (int i = 0; Assets.atlas.a(name + "." + i + ".0.0") != null; i++) {
			parts.add(regions2(name + "." + i + "."));
		}
		return (TextureRegion[][][]) parts.toArray(new TextureRegion[parts.size()][][]);
	}

	/** The scene the loader built; there is no native engine to hand it to. */
	final GameScene jniInitEngine(Game game, GameScene scene) {
		return scene;
	}

	private void play(Sound sound) {
		if (soundEnabled && sound != null) {
			sound.a();
		}
	}

	public final void playClickSound() {
		play(Sounds.buttonSound);
	}

	public final void playShootSound() {
		play(Sounds.shootSound);
	}

	public final void playWinSound() {
		play(Sounds.winSound);
	}

	public final void playLoseSound() {
		play(Sounds.loseSound);
	}

	/** The death sound of the boy (0) or girl (1). */
	public final void playDeathSound(int variant) {
		play(Sounds.deathSounds[variant]);
	}

	/** A random cry of the boy (0) or girl (1). */
	public final void playCrySound(int variant) {
		Sound[] cries = Sounds.crySounds[variant];
		play(cries[(int) (Math.random() * cries.length)]);
	}

	/** Arrows picked up from an ammo box. */
	public final void playAddArrowsSound() {
		play(Sounds.addArrowsSound);
	}

	public final void onRopeCut() {
		play(Sounds.tapeSound);
	}

	public final void startMusic() {
		if (musicEnabled && musicPlayer != null) {
			musicPlayer.reset();
		}
	}

	public final void setMusicEnabled(boolean enabled) {
		musicEnabled = enabled;
		activity.writeValue("KEY_MUSIC_ENABLED", enabled);
		activity.clearStorage();
		if (enabled) {
			startMusic();
		} else if (musicPlayer != null) {
			musicPlayer.pause();
		}
	}

	public final void setSoundEnabled(boolean enabled) {
		soundEnabled = enabled;
		activity.writeValue("KEY_SOUND_ENABLED", enabled);
		activity.clearStorage();
	}

	/** The level was finished without a body part hit. */
	public final void markPerfect(int level) {
		perfectLevels.mark(level);
		hudScreen.markLevelStarred(level);
	}

	/** The level was finished. */
	public final void markSaved(int level) {
		savedLevels.mark(level);
		hudScreen.markLevelCompleted(level);
	}

	/** The level is open to play. */
	public final void unlockLevel(int level) {
		unlockedLevels.mark(level);
		hudScreen.markLevelUnlocked(level);
	}

	/** Clears scores and level flags, leaving level 1 open; coins, sound and the aid stay. */
	public final void resetProgress() {
		perfectLevels.clear();
		unlockedLevels.clear();
		savedLevels.clear();
		unlockedLevels.mark(0);
		for (String key : bestScoreKeys) {
			activity.writeValue(key, 0);
		}
		activity.writeValue("KEY_TOTAL_SCORE", 0);
		activity.clearStorage();
		gameScene.totalScore = 0;
		hudScreen.reloadLevelData();
	}

	/** Whether the aiming aid was bought. */
	public final boolean isOldShown() {
		return activity.readBoolean("KEY_OLD_SHOWN", false);
	}

	public final void setOldShown() {
		activity.writeValue("KEY_OLD_SHOWN", true);
		activity.clearStorage();
	}

	/** The aiming aid shows when bought, or on the first five levels. */
	public final boolean shouldShowIntro() {
		return isOldShown() || gameScene.levelId < 5;
	}

	public static void submitScore(int total) {
		Leaderboard.submitScore("YOUR_LEADERBOARD_ID", total);
	}

	private void track(String path) {
		activity.tracker.trackPageView(path);
	}

	public final void logLevelWin(int level) {
		activity.tracker.trackEvent("level", "win", String.valueOf(level));
	}

	public final void logLevelLose(int level) {
		activity.tracker.trackEvent("level", "lose", String.valueOf(level));
	}

	public final void trackSkip() {
		track("/skip");
	}

	public final void trackUnlock() {
		track("/unlock");
	}

	public final void trackShop() {
		track("/shop");
	}

	public final void trackSkipBuy() {
		track("/skip/buy");
	}

	public final void onUnlockConfirmed() {
		track("/unlock/buy");
	}

	public final void onBuyPressed() {
		track("/shop/buy");
	}
}
