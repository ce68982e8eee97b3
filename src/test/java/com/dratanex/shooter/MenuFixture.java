package com.dratanex.shooter;

import static org.junit.Assert.assertTrue;

import android.app.Instrumentation;
import android.view.MotionEvent;

import com.midavel.ag.a.a.a.g;
import com.midavel.ag.a.a.b_2;
import com.midavel.ag.a.a.f;
import com.tapjoy.TapjoyConnect;

import java.lang.reflect.Field;


/** Finds the menus' buttons and starts the game a second time. */
public abstract class MenuFixture extends GameTest {
	/** The first button under the group whose listener is of the given class. */
	static g button(b_2 group, Class<?> listener) {
		for (Object o : group.a()) {
			if (o instanceof g && listener.isInstance(((g) o).f)) return (g) o;
			if (o instanceof b_2) {
				g b = button((b_2) o, listener);
				if (b != null) return b;
			}
		}
		return null;
	}

	static <T> T child(b_2 group, Class<T> type) {
		for (Object o : group.a()) {
			if (type.isInstance(o)) return type.cast(o);
		}
		return null;
	}

	g menuButton(Class<?> listener) {
		return button(game.menuScreen.uiStage.c(), listener);
	}

	/** Taps the button of the current screen whose listener is of the given class. */
	void press(BaseScreen screen, Class<?> listener) {
		tap(button(screen.uiStage.c(), listener));
		settle();
	}

	/** Leaves through the exit prompt and starts the game again in the same process. */
	void restart() throws Exception {
		toMenu();
		back();
		assertTrue(activity.isFinishing());
		Instrumentation host = new Instrumentation();
		host.callActivityOnPause(activity);
		host.callActivityOnStop(activity);
		host.callActivityOnDestroy(activity);
		start();
	}

	boolean shows(BaseScreen screen, f actor) {
		for (f a = actor; a != null; a = a.l) {
			if (a.l == screen.uiStage.c()) return true;
		}
		return false;
	}

	/** Opens the packs from the menu through New Game (nothing played yet). */
	void openPacks() {
		tap(menuButton(NewGameListener.class));
		settle();
	}

	/** Taps the centred pack. */
	void openPack() {
		LevelSelectScreen packs = game.hudScreen.packSelector;
		tap((f) packs.a().get(packs.currentPage));
		settle();
	}

	/** From the menu, with nothing played, plays level 1. */
	void playFirstLevel() {
		openPacks();
		openPack();
		tap(game.hudScreen.levels[0]);
		settle();
	}

	/** Back key until the menu shows (level, grid, packs). */
	void toMenu() {
		for (int i = 0; i < 3 && game.getScreen() != game.menuScreen; i++) {
			back();
			settle();
		}
	}

	/** The wallet gains coins while the player is away on the offer wall. */
	void earn(int coins) {
		tap(child(((BaseScreen) game.getScreen()).uiStage.c(), FreeCoinsButton.class));
		TapjoyConnect.setBalanceForTest(coins);
		Instrumentation host = new Instrumentation();
		host.callActivityOnPause(activity);
		host.callActivityOnResume(activity);
		frames(2);
	}

	/** A swipe of dx across the middle of the paged view. */
	void swipe(PagedScrollView pages, float dx) {
		float x = game.width / 2, y = pages.p + pages.r / 2;
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_MOVE, x + dx / 2, y);
		touch(MotionEvent.ACTION_MOVE, x + dx, y);
		touch(MotionEvent.ACTION_UP, x + dx, y);
		settle();
	}

	/** Score sum, perfect count and saved count shown on a pack. */
	int[] packCounts(int pack) throws Exception {
		Object display = game.hudScreen.packSelector.a().get(pack);
		int[] counts = new int[3];
		String[] names = { "scoreValue", "perfectValue", "savedValue" };
		for (int i = 0; i < 3; i++) {
			Field field = NumberDisplay.class.getDeclaredField(names[i]);
			field.setAccessible(true);
			counts[i] = field.getInt(display);
		}
		return counts;
	}

	LevelGridPanel grid() {
		return child(game.hudScreen.uiStage.c(), LevelGridPanel.class);
	}

	/** From the menu, with nothing played, plays and wins level 1; the level-complete window shows. */
	void winFirstLevel() throws Exception {
		playFirstLevel();
		shootAt(350, 255);
		waitFor(() -> game.getScreen() == game.levelCompleteScreen);
	}
}
