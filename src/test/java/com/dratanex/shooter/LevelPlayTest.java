/*
 * Plays single levels through the screen and checks what physics and scoring do: where a level
 * file places things, how a drag turns into an arrow's start and speed, and what a rope cut, a
 * body hit, a drained hanger, running out of arrows or an ammo box each change. Sounds are checked
 * through their play counts, read before and after a step, and the last test builds all 80 level
 * files.
 */
package com.dratanex.shooter;

import static org.junit.Assert.*;

import android.view.MotionEvent;

import com.dratanex.shooter.actors.Arrow;
import com.dratanex.shooter.actors.ArrowBonus;
import com.dratanex.shooter.actors.BouncingNumber;
import com.dratanex.shooter.actors.Bow;
import com.dratanex.shooter.actors.Box;
import com.dratanex.shooter.actors.Flower;
import com.dratanex.shooter.actors.HangerBase;
import com.dratanex.shooter.actors.NumberLabel;
import com.midavel.ag.a.a.f;
import com.midavel.ag.math.g;

import org.junit.Test;

public class LevelPlayTest extends PlayTest {
	private int label(String name) {
		return ((NumberLabel) named(scene.uiStage.c(), name)).value;
	}

	private int cries() {
		// Adds the counts of every cry in both rows, because playCrySound picks one at random.
		int n = 0;
		for (com.midavel.ag.c.Sound[] row : Sounds.crySounds) {
			for (com.midavel.ag.c.Sound s : row) {
				n += s.plays;
			}
		}
		return n;
	}

	@Test
	public void levelIsBuiltFromItsDataFile() throws Exception {
		startLevel(0);
		Bow bow = scene.pools.bowActor;
		// On levelId 0 the bow stands at x 60 with its centre at y 41; p plus 16 is the centre
		// height that every drag starts from.
		assertEquals(60, bow.getBowX(), 0.01);
		assertEquals(41, bow.p + 16, 0.01);
		assertEquals(1, scene.hangerGroup.a().size());
		int links = 0;
		scene.pools.ropePool.clearActive();
		while (scene.pools.ropePool.nextActive() != null) {
			links++;
		}
		assertEquals(5, links);
		frames(30);
		g head = hanger(0).getBody().a();
		// Body positions times 30 give screen coordinates, the same factor that shootAt divides
		// by; after 30 frames the head hangs near x 350, between y 150 and 230.
		assertEquals(350, head.a * 30, 10);
		assertTrue(head.b * 30 < 230 && head.b * 30 > 150);
		assertEquals(1, label("level.num"));
		assertEquals(5, label("arrows.left"));
		assertNotNull(named(scene.uiStage.c(), "tutorial.finger"));

		scene.levelId = 4;
		restart();
		assertEquals(5, label("level.num"));
		assertNull(named(scene.uiStage.c(), "tutorial.finger"));
		f printer = named(scene.baseGroup, "printer"), clock = named(scene.baseGroup, "deco.clock");
		// The left edge plus the half width, o_2 + s_2, is the centre: the printer sits at x 206
		// and the clock at y 280.
		assertEquals(206, printer.o_2 + printer.s_2, 0.01);
		assertEquals(280, clock.p + clock.t, 0.01);
	}

	@Test
	public void dragAimsAndReleaseShootsOneArrow() throws Exception {
		startLevel(0);
		Bow bow = scene.pools.bowActor;
		float x = bow.getBowX(), y = bow.p + 16;
		tap(240, 200);
		assertTrue(bow.isIdle());
		int shots = Sounds.shootSound.plays;
		touch(MotionEvent.ACTION_DOWN, x, y);
		assertTrue(bow.isDrawing());
		touch(MotionEvent.ACTION_MOVE, x - 40, y - 30);
		// Dragging by (-40, -30) gives 360 - 53.13 = 306.87 degrees, and the bow turns to that
		// angle; the 50-unit drag reads as a pull of 15.
		assertEquals(360 - 53.13, bow.getAngle(), 0.1);
		assertEquals(bow.getAngle(), bow.w, 0.01);
		assertEquals(15, bow.getPullDistance(), 0.01);
		touch(MotionEvent.ACTION_UP, x - 40, y - 30);
		// The release spends one arrow, updates the label and plays the shoot sound once.
		assertEquals(4, scene.arrowsLeft);
		assertEquals(4, label("arrows.left"));
		assertEquals(shots + 1, Sounds.shootSound.plays);
		waitFor(() -> arrows().size() == 1);
		g at = arrows().get(0).body.a();
		// The arrow starts 16 to the right of the drag point and 12 above it.
		assertEquals(x + 16, at.a * 30, 1);
		assertEquals(y + 12, at.b * 30, 1);
		frames(3);
		g v = arrows().get(0).body.d();
		// The arrow flies opposite to the drag at 15: 15 × (40, 30) / 50 = (12, 9); the three
		// frames before the reading lower the vertical part below 9.
		assertEquals(12, v.a, 0.01);
		assertTrue(v.b > 7 && v.b < 9);
	}

	@Test
	public void arrowCutsTheRopeAndScores() throws Exception {
		playLevel(4);
		HangerBase h = hanger(0);
		int tape = Sounds.tapeSound.plays;
		shootAt(350, 262);
		waitFor(() -> {
			scene.pools.pointsPool.clearActive();
			return scene.pools.pointsPool.nextActive() != null;
		});
		float y = h.getBody().a().b;
		scene.pools.pointsPool.clearActive();
		BouncingNumber points = (BouncingNumber) scene.pools.pointsPool.nextActive();
		// Points are health times 1000, truncated, so a cut at health 0.95 gives 950; the total
		// stays over 900 because little health has drained by then.
		assertEquals((int) (h.getHealth() * 1000), points.value);
		assertTrue(points.value > 900);
		assertEquals(points.value, label("score"));
		assertEquals(tape + 1, Sounds.tapeSound.plays);
		frames(20);
		// Once cut, the hanger drops more than one world unit within 20 frames.
		assertTrue(h.getBody().a().b < y - 1);
	}

	@Test
	public void arrowHitsABodyPart() throws Exception {
		startLevel(0);
		HangerBase h = hanger(0);
		frames(30);
		g head = h.getBody().a();
		int cries = cries();
		shootAt(head.a * 30, head.b * 30);
		float health = h.getHealth();
		waitFor(() -> h.hit);
		// A body hit costs about 0.15 health and plays exactly one cry.
		assertEquals(health - 0.15f, h.getHealth(), 0.05);
		assertEquals(cries + 1, cries());
	}

	@Test
	public void fastArrowSticksSlowArrowDoesNot() throws Exception {
		startLevel(0);
		shoot(-60, 20);
		waitFor(() -> arrows().size() == 1 && arrows().get(0).isHeld());
		Arrow fast = arrows().get(0);
		// A hard drag of (-60, 20) sticks: the arrow has collided and keeps its place for 30
		// frames.
		assertTrue(fast.collided);
		g at = fast.body.a();
		frames(30);
		assertEquals(at.a, fast.body.a().a, 0.01);
		waitFor(() -> scene.pools.bowActor.isIdle());
		shoot(0, 10);
		waitFor(() -> arrows().size() == 2 && arrows().get(1).isHeld());
		// A short drag of (0, 10) comes to rest without collided being set.
		assertFalse(arrows().get(1).collided);
	}

	@Test
	public void healthDrainsToDeathAndTheLevelFails() throws Exception {
		startLevel(0);
		HangerBase h = hanger(0);
		float health = h.getHealth();
		frames(30);
		assertTrue(h.getHealth() < health);
		int deaths = Sounds.deathSounds[0].plays + Sounds.deathSounds[1].plays;
		int loses = Sounds.loseSound.plays;
		// Health reaching 0 plays one death sound, whether the boy's or the girl's.
		waitFor(() -> h.getHealth() == 0);
		assertEquals(deaths + 1, Sounds.deathSounds[0].plays + Sounds.deathSounds[1].plays);
		frames(60);
		// The lose sound follows within 60 frames while the level is still shown; the failed
		// screen comes later.
		assertEquals(loses + 1, Sounds.loseSound.plays);
		assertSame(scene, game.getScreen());
		waitFor(() -> game.getScreen() == game.levelFailedScreen);
	}

	@Test
	public void savingEveryHangerCompletesTheLevel() throws Exception {
		startLevel(0);
		int wins = Sounds.winSound.plays;
		shootAt(350, 255);
		waitFor(() -> Sounds.winSound.plays == wins + 1);
		// The save stores the best score of levelId 0 under its key; as the first win, that score
		// also equals the stored total and the leaderboard entry.
		int score = activity.readInt("KEY_BEST_SCORE_0", 0);
		assertTrue(score > 900);
		assertEquals(score, activity.readInt("KEY_TOTAL_SCORE", 0));
		assertEquals(score, com.openfeint.api.resource.Leaderboard.submittedScore);
		assertTrue(game.savedLevels.flags[0]);
		assertTrue(game.perfectLevels.flags[0]);
		// The save also unlocks the next level, both in progress and on the level select screen.
		assertTrue(game.unlockedLevels.flags[1]);
		assertTrue(game.hudScreen.levels[1].unlocked);
		frames(60);
		assertSame(scene, game.getScreen());
		waitFor(() -> game.getScreen() == game.levelCompleteScreen);
		assertEquals(score, ((NumberLabel) named(game.levelCompleteScreen.uiStage.c(), "score.current")).value);
		assertEquals(score, ((NumberLabel) named(game.levelCompleteScreen.uiStage.c(), "score.total")).value);
		assertTrue(game.levelCompleteScreen.perfect);
	}

	private void shootIntoTheFloor(int arrows) throws Exception {
		for (int i = 0; i < arrows; i++) {
			waitFor(() -> scene.pools.bowActor.isIdle());
			shoot(-60, 20);
		}
	}

	@Test
	public void outOfArrowsFailsTheLevel() throws Exception {
		startLevel(0);
		shootIntoTheFloor(5);
		assertEquals(0, scene.arrowsLeft);
		frames(20);
		// After the last arrow, the message stays hidden for at least 20 frames before it shows.
		assertFalse(scene.outOfArrowsMessage.c_3);
		waitFor(() -> scene.outOfArrowsMessage.c_3);
		waitFor(() -> game.getScreen() == game.levelFailedScreen);
	}

	@Test
	public void outOfArrowsWaitsWhileAnArrowStillMoves() throws Exception {
		startLevel(0);
		shootIntoTheFloor(4);
		waitFor(() -> scene.pools.bowActor.isIdle());
		frames(30);
		g head = hanger(0).getBody().a();
		shootAt(head.a * 30, head.b * 30);
		waitFor(() -> arrows().size() == 5 && arrows().get(4).isHeld());
		frames(10);
		g v = arrows().get(4).body.d();
		// Ten frames after it is held, the fifth and last arrow still moves at 3 or more on one
		// axis, and the level must not start finishing meanwhile.
		assertTrue(Math.abs(v.a) >= 3 || Math.abs(v.b) >= 3);
		assertFalse(scene.finishing);
	}

	@Test
	public void ghostArrowFiresANewArrowAlongItsAngle() throws Exception {
		playLevel(6);
		shootAt(193, 161);
		waitFor(() -> arrows().size() == 2);
		frames(1);
		g v = arrows().get(1).body.d();
		// On levelId 6 the shot spawns a second arrow, whose horizontal speed is 15 × sin 55° ≈
		// 12.29.
		assertEquals(15 * Math.sin(Math.toRadians(55)), v.a, 0.01);
	}

	@Test
	public void ammoBoxGivesArrowsBack() throws Exception {
		playLevel(7);
		int sounds = Sounds.addArrowsSound.plays;
		shootAt(218, 217);
		waitFor(() -> Sounds.addArrowsSound.plays == sounds + 1);
		// Hitting the box on levelId 7 brings the arrow count to 9 and shows the bonus number.
		assertEquals(9, scene.arrowsLeft);
		assertEquals(9, label("arrows.left"));
		scene.pools.ammoAddedPool.clearActive();
		assertTrue(((ArrowBonus) scene.pools.ammoAddedPool.nextActive()).visible);
	}

	private <T> T first(Class<T> type) {
		// Returns the first actor of that class in baseGroup's order, or null when there is none.
		for (Object o : scene.baseGroup.a()) {
			if (type.isInstance(o)) {
				return type.cast(o);
			}
		}
		return null;
	}

	@Test
	public void levelObjectsStandFallAndShow() throws Exception {
		playLevel(1);
		assertTrue(named(scene.roadGroup, "road").c_3);
		shootAt(206, 48);
		waitFor(() -> arrows().size() == 1 && arrows().get(0).isHeld());
		frames(30);
		// On levelId 1, something near x 206 stops the arrow less than 55 past that point.
		assertTrue(arrows().get(0).body.a().a * 30 < 206 + 55);

		scene.levelId = 6;
		restart();
		Box box = first(Box.class);
		frames(30);
		// On levelId 6 the box settles with its centre at y 38.5.
		assertEquals(38.5, box.p + box.t, 0.5);
		assertEquals(265, named(scene.baseGroup, "condition").p + 25, 0.01);

		scene.levelId = 8;
		restart();
		Flower flower = first(Flower.class);
		// On levelId 8 the flower has a u of -1; the one on levelId 7 has 1.
		assertEquals(-1, flower.u, 0);
		assertNotNull(named(scene.baseGroup, "lamp"));

		scene.levelId = 5;
		restart();
		assertNotNull(named(scene.baseGroup, "rope.rings"));
		assertNotNull(first(com.dratanex.shooter.actors.BookCell.class));
		scene.levelId = 7;
		restart();
		assertNotNull(first(com.dratanex.shooter.actors.ConditionSprite.class));
		assertEquals(1, first(Flower.class).u, 0);
	}

	/** Draws of the aiming arrow while the bow is held drawn after one shot. */
	private int aimDraws() throws Exception {
		shoot(-60, 20);
		waitFor(() -> scene.pools.bowActor.isIdle());
		Bow bow = scene.pools.bowActor;
		touch(MotionEvent.ACTION_DOWN, bow.getBowX(), bow.p + 16);
		final int[] n = {0};
		// This batch only counts draws of aiming_arrow; the private aimer is then drawn once
		// through SceneActor's a method, called by reflection.
		com.midavel.ag.graphics.g2d.SpriteBatch batch = new com.midavel.ag.graphics.g2d.SpriteBatch() {
			@Override
			public void a(com.midavel.ag.graphics.g2d.TextureRegion r, float x, float y, float ox, float oy, float w, float h,
					float sx, float sy, float rot) {
				n[0] += r == Assets.aiming_arrow ? 1 : 0;
			}
		};
		java.lang.reflect.Field aimer = Bow.class.getDeclaredField("aimer");
		aimer.setAccessible(true);
		java.lang.reflect.Method draw = com.dratanex.shooter.actors.SceneActor.class.getDeclaredMethod("a",
				com.midavel.ag.graphics.g2d.SpriteBatch.class, float.class);
		draw.setAccessible(true);
		draw.invoke(aimer.get(bow), batch, 1f);
		touch(MotionEvent.ACTION_UP, bow.getBowX(), bow.p + 16);
		return n[0];
	}

	@Test
	public void aimingAidShowsTheLastPoseOnTheFirstFiveLevels() throws Exception {
		playLevel(4);
		// levelId 4 is below 5, so shouldShowIntro holds without the bought aid and two aiming
		// arrows are drawn; levelId 5 draws one.
		assertEquals(2, aimDraws());
		scene.levelId = 5;
		restart();
		assertEquals(1, aimDraws());
	}

	@Test
	public void everyLevelFileBuildsItsLevel() throws Exception {
		startLevel(0);
		for (int i = 0; i < 80; i++) {
			scene.levelId = i;
			restart();
			org.json.JSONArray items = new org.json.JSONArray(game.hudScreen.levels[i].levelJson);
			// arrows stays -1 unless the file has an arrow_left entry, and the scene must start
			// with that entry's count.
			int hangers = 0, arrows = -1;
			for (int k = 0; k < items.length(); k++) {
				String type = items.getJSONObject(k).getString("type");
				hangers += "hanger".equals(type) ? 1 : 0;
				arrows = "arrow_left".equals(type) ? items.getJSONObject(k).getInt("count") : arrows;
			}
			// Each file must hang at least one hanger, the scene must build all of them, and the
			// bow must stand right of x 0.
			assertTrue("level " + (i + 1), hangers > 0);
			assertEquals("level " + (i + 1), hangers, scene.hangerGroup.a().size());
			assertEquals("level " + (i + 1), arrows, scene.arrowsLeft);
			assertTrue("level " + (i + 1), scene.pools.bowActor.getBowX() > 0);
		}
	}
}
