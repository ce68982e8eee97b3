/*
 * Plays levelId 0 under three screen setups, each of which must pick its own hanger class from the
 * device figures Game reads when built. With each kind it plays the same round: health drains
 * while the hanger hangs, a shot just under the head counts as a hit, and a second shot still
 * completes the level.
 */
package com.dratanex.shooter;

import static org.junit.Assert.*;

import com.dratanex.shooter.actors.HangerBase;
import com.dratanex.shooter.actors.SixPartHanger;
import com.dratanex.shooter.actors.TwelvePartHanger;
import com.dratanex.shooter.actors.TwoPartHanger;
import com.midavel.ag.math.g;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** Each hanger kind, picked from the device figures, hangs, drains, is hit, cut and saved. */
public class HangerKindTest extends PlayTest {
	private void play(Class<? extends HangerBase> kind) throws Exception {
		startLevel(0);
		HangerBase h = hanger(0);
		assertSame(kind, h.getClass());
		float health = h.getHealth();
		frames(30);
		assertTrue(h.getHealth() < health);
		g head = h.getBody().a();
		assertTrue(head.b * 30 < 240 && head.b * 30 > 120);
		shootAt(head.a * 30, head.b * 30 - 18);
		waitFor(() -> h.hit);
		waitFor(() -> scene.pools.bowActor.isIdle());
		// The earlier hit keeps the level from being perfect even though the hanger is saved.
		shootAt(350, 262);
		waitFor(() -> game.getScreen() == game.levelCompleteScreen);
		assertTrue(game.savedLevels.flags[0]);
		assertFalse(game.perfectLevels.flags[0]);
	}

	@Test
	public void smallScreenHangsTwoParts() throws Exception {
		// With no qualifiers, the runner's default screen must give the two-part hanger.
		play(TwoPartHanger.class);
	}

	@Test
	@Config(qualifiers = "w800dp-h480dp-land-mdpi")
	public void mediumScreenHangsSixParts() throws Exception {
		play(SixPartHanger.class);
	}

	@Test
	@Config(qualifiers = "w1024dp-h600dp-land-mdpi")
	public void largeScreenWithCoresHangsTwelveParts() throws Exception {
		play(TwelvePartHanger.class);
	}
}
