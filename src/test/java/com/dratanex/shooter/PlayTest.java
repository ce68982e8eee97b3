package com.dratanex.shooter;

import com.dratanex.shooter.actors.Arrow;
import com.dratanex.shooter.actors.HangerBase;
import com.midavel.ag.a.a.b_2;
import com.midavel.ag.a.a.f;
import com.midavel.ag.a.a.a.g;

import java.util.ArrayList;
import java.util.List;

/** Plays levels the way a player reaches them: menu, New Game, pack, tile. */
abstract class PlayTest extends GameTest {
	GameScene scene;

	void startLevel(int level) throws Exception {
		for (Object a : game.menuScreen.uiStage.a()) {
			if (a instanceof g && ((g) a).f instanceof NewGameListener) {
				tap((f) a);
			}
		}
		waitFor(() -> game.getScreen() == game.hudScreen);
		settle();
		tap((f) game.hudScreen.packSelector.a().get(level / 16));
		settle();
		tap(game.hudScreen.levels[level]);
		scene = game.gameScene;
		waitFor(() -> game.getScreen() == scene);
		settle();
	}

	/** Plays level 1, then goes to the given level through the in-level restart button. */
	void playLevel(int level) throws Exception {
		startLevel(0);
		scene.levelId = level;
		restart();
	}

	void restart() throws Exception {
		tap(named(scene.uiStage.c(), "button.restart"));
		waitFor(() -> game.getScreen() != scene);
		waitFor(() -> game.getScreen() == scene);
		settle();
	}

	/** The first actor of that name under the group. */
	static f named(b_2 group, String name) {
		for (Object o : group.a()) {
			f a = (f) o;
			if (name.equals(a.m)) {
				return a;
			}
			if (a instanceof b_2 && named((b_2) a, name) != null) {
				return named((b_2) a, name);
			}
		}
		return null;
	}

	HangerBase hanger(int i) {
		return (HangerBase) scene.hangerGroup.a().get(i);
	}

	List<Arrow> arrows() {
		List<Arrow> list = new ArrayList<Arrow>();
		scene.pools.arrowPool.clearActive();
		for (Arrow a; (a = (Arrow) scene.pools.arrowPool.nextActive()) != null;) {
			list.add(a);
		}
		return list;
	}
}
