/*
 * Drives the level-select flow through the real menus: paging the packs by swipe and tap, opening
 * a pack's grid, unlocking locked tiles with coins or the offer wall, buying the aim aid, and
 * checking how coins, wins and the last page shown survive a restart. Tests begin at the menu and
 * reach screens only through MenuFixture's helpers. They then check state on the actors and in
 * values stored through the activity. restart() is what proves persistence, since anything
 * asserted after it must have been written before the activity was paused, stopped and destroyed.
 */
package com.dratanex.shooter;

import static org.junit.Assert.*;

import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;

import com.midavel.ag.a.a.f;
import com.tapjoy.TapjoyConnect;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class LevelSelectTest extends MenuFixture {
	/** Five packs with their counts; a swipe moves one page; a tap opens its 16 levels, remembered. */
	@Test
	public void packsSwipeAndOpen() throws Exception {
		openPacks();
		LevelSelectScreen packs = game.hudScreen.packSelector;
		// Five children, one per pack; pack 0's counts start at zero because nothing has been
		// played yet.
		assertEquals(5, packs.a().size());
		assertArrayEquals(new int[] { 0, 0, 0 }, packCounts(0));
		// A leftward drag of 100 advances one page, and the check within half a unit shows the
		// view snapped to the page rather than stopping where the drag ended.
		swipe(packs, -100);
		assertEquals(1, packs.currentPage);
		assertEquals(packs.originX - packs.pageWidth, packs.o_2, 0.5f);
		swipe(packs, 100);
		assertEquals(0, packs.currentPage);
		// A tap on the neighbouring pack moves one page toward it.
		tap(packs.o_2 + ((f) packs.a().get(1)).o_2 + 10, packs.p + packs.r / 2);
		settle();
		assertEquals(1, packs.currentPage);
		assertEquals(packs.originX - packs.pageWidth, packs.o_2, 0.5f);
		// Opening the pack at page 1 shows 16 tiles, the first being levels[16], so pack n holds
		// levels 16n to 16n+15.
		openPack();
		assertEquals(16, grid().a().size());
		assertSame(game.hudScreen.levels[16], grid().a().get(0));
		// The grid's own back button returns to the pack selector; only the back key after it
		// leaves for the menu.
		tap(button(game.hudScreen.uiStage.c(), LevelSelectBackListener.class));
		assertSame(packs, child(game.hudScreen.uiStage.c(), LevelSelectScreen.class));
		back();
		settle();
		assertSame(game.menuScreen, game.getScreen());
		// After restart the selector opens at page 1 again, so the page last shown is stored and
		// not only held in memory.
		restart();
		openPacks();
		assertEquals(1, game.hudScreen.packSelector.currentPage);
	}

	/** An open tile plays; a locked one offers coins; Unlock spends 300 and opens it. */
	@Test
	public void gridTilesPlayOrUnlock() throws Exception {
		openPacks();
		openPack();
		LevelButton[] levels = game.hudScreen.levels;
		assertTrue(levels[0].unlocked);
		assertTrue(levels[0].world.a().size() > 0);
		assertFalse(levels[2].unlocked);
		// With zero coins a locked tile opens the not-enough-coins dialog instead of the unlock
		// popup.
		tap(levels[2]);
		NotEnoughCoinsDialog poor = child(game.hudScreen.uiStage.c(), NotEnoughCoinsDialog.class);
		assertNotNull(poor);
		// shows() walks the parent chain up to the stage root, so a closed dialog is one no longer
		// attached anywhere under it.
		tap(button(poor, ShopCloseListener.class));
		assertFalse(shows(game.hudScreen, poor));
		// The dialog fetched earlier is tapped again, so a second tap on the tile reattaches that
		// same instance; its offers button counts one offer-wall showing and closes it.
		tap(levels[2]);
		int offers = com.tapjoy.TapjoyConnect.offersShown;
		tap(button(poor, ShopOffersListener.class));
		assertEquals(offers + 1, com.tapjoy.TapjoyConnect.offersShown);
		assertFalse(shows(game.hudScreen, poor));
		// 300 is exactly the unlock price, so the purchase below leaves the coin label at 0.
		earn(300);
		tap(levels[2]);
		UnlockLevelPopup unlock = child(game.hudScreen.uiStage.c(), UnlockLevelPopup.class);
		assertNotNull(unlock);
		tap(button(unlock, CloseClickListener.class));
		assertFalse(shows(game.hudScreen, unlock));
		tap(levels[2]);
		// Purchase closes the popup and turns on both the tile's flag and the stored unlock flag
		// for level 3.
		tap(button(unlock, PurchaseClickListener.class));
		assertFalse(shows(game.hudScreen, unlock));
		assertTrue(levels[2].unlocked);
		assertTrue(game.unlockedLevels.flags[2]);
		assertEquals(0, FreeCoinsButton.coinLabel.value);
		// Level 4 is locked and coins are 0, so the dialog opens again; the first back key only
		// closes it while the grid still holds the tiles, and the second leaves the grid, emptying
		// it and showing the pack selector.
		tap(levels[3]);
		back();
		assertFalse(shows(game.hudScreen, poor));
		assertSame(grid(), levels[2].l);
		back();
		assertTrue(grid().a().isEmpty());
		assertNotNull(child(game.hudScreen.uiStage.c(), LevelSelectScreen.class));
		openPack();
		// An unlocked tile starts its level: the game scene shows with levelId 2, the tile's
		// zero-based index.
		tap(levels[2]);
		settle();
		assertSame(game.gameScene, game.getScreen());
		assertEquals(2, game.gameScene.levelId);
	}

	/** Yes with 2000 coins buys the aim aid once; with fewer it offers coins. */
	@Test
	public void shopSellsTheAimAidOnce() throws Exception {
		openPacks();
		// With 0 coins, Yes closes the shop and opens the not-enough-coins dialog in its place,
		// which the back key then closes.
		tap(button(game.hudScreen.uiStage.c(), OpenShopListener.class));
		PurchaseDialog shop = child(game.hudScreen.uiStage.c(), PurchaseDialog.class);
		tap(button(shop, BuyConfirmListener.class));
		assertFalse(shows(game.hudScreen, shop));
		assertNotNull(child(game.hudScreen.uiStage.c(), NotEnoughCoinsDialog.class));
		back();
		assertNull(child(game.hudScreen.uiStage.c(), NotEnoughCoinsDialog.class));
		// 2000 coins cover the aid exactly; buying shows a toast and leaves the coin label at 0.
		earn(2000);
		tap(button(game.hudScreen.uiStage.c(), OpenShopListener.class));
		tap(button(shop, BuyConfirmListener.class));
		assertEquals("You have successfully bought it.", ShadowToast.getTextOfLatestToast());
		assertTrue(game.isOldShown());
		assertEquals(0, FreeCoinsButton.coinLabel.value);
		tap(button(game.hudScreen.uiStage.c(), OpenShopListener.class));
		// Once bought, the shop has no Yes button and shows the bought message, keeping only a way
		// to close.
		assertNull(button(shop, BuyConfirmListener.class));
		assertEquals(PurchaseDialog.boughtMessage.toString(), shop.messageLabel.text);
		tap(button(shop, CloseDialogListener.class));
		assertFalse(shows(game.hudScreen, shop));
		// After restart the shop still lacks the Yes button, so the purchase is stored.
		restart();
		openPacks();
		tap(button(game.hudScreen.uiStage.c(), OpenShopListener.class));
		shop = child(game.hudScreen.uiStage.c(), PurchaseDialog.class);
		assertNull(button(shop, BuyConfirmListener.class));
		assertNotNull(button(shop, CloseDialogListener.class));
	}

	/** Spent coins are sent to the wallet; a refused spend sets the count to 0. */
	@Test
	public void spentCoinsReachTheWallet() throws Exception {
		// Worked numbers: 500 earned, 300 spent on level 4 leaves 200 on the label; leaving for
		// the menu sends the spend, so the wallet reads 200 too.
		earn(500);
		assertEquals(500, FreeCoinsButton.coinLabel.value);
		openPacks();
		openPack();
		tap(game.hudScreen.levels[3]);
		tap(button(child(game.hudScreen.uiStage.c(), UnlockLevelPopup.class), PurchaseClickListener.class));
		assertEquals(200, FreeCoinsButton.coinLabel.value);
		toMenu();
		assertEquals(200, TapjoyConnect.balanceForTest());
		assertEquals(200, FreeCoinsButton.coinLabel.value);
		openPacks();
		openPack();
		earn(500);
		tap(game.hudScreen.levels[2]);
		tap(button(child(game.hudScreen.uiStage.c(), UnlockLevelPopup.class), PurchaseClickListener.class));
		assertEquals(200, FreeCoinsButton.coinLabel.value);
		// With the wallet forced to 100, the pending spend of 300 is refused on reaching the menu;
		// the label and both stored keys end at 0.
		TapjoyConnect.setBalanceForTest(100);
		toMenu();
		assertEquals(0, FreeCoinsButton.coinLabel.value);
		// A default of -1 tells a stored 0 apart from a missing key.
		assertEquals(0, activity.readInt("KEY_SPEND_COINS", -1));
		assertEquals(0, activity.readInt("KEY_LOCAL_COINS", -1));
	}

	/** The banner hides while a level is played and shows again on the menus. */
	@Test
	public void bannerHidesDuringALevel() {
		// The banner is found by position, the second child of the content view's first child, so
		// a change to the activity's layout breaks this lookup.
		View banner = ((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
		playFirstLevel();
		assertEquals(View.GONE, banner.getVisibility());
		back();
		settle();
		// Back from a level lands on the level-select screen, not the menu, and the banner shows
		// again there.
		assertSame(game.hudScreen, game.getScreen());
		assertEquals(View.VISIBLE, banner.getVisibility());
	}

	/** Each showing of the level-complete window counts one play for the app rater. */
	@Test
	public void levelCompleteCountsPlays() throws Exception {
		// Play counts come from the rater's own preferences file; mode 0 is the private mode.
		SharedPreferences rater = activity.getSharedPreferences("apprater", 0);
		for (int i = 1; i <= 2; i++) {
			// The first round starts from the menu; the next taps level 1 on the grid that the
			// back key returned to.
			if (i == 1) playFirstLevel();
			else {
				tap(game.hudScreen.levels[0]);
				settle();
			}
			shootAt(350, 255);
			waitFor(() -> game.getScreen() == game.levelCompleteScreen);
			// After round i the stored count must equal i, one per showing of the window.
			assertEquals(i, rater.getLong("key_playCount", 0));
			back();
			settle();
		}
	}

	/** A won level shows on its tile and in its pack's counts. */
	@Test
	public void aWonLevelShowsOnItsTileAndPack() throws Exception {
		winFirstLevel();
		// Back from the level-complete window lands on the grid, where tile 1 is starred and saved
		// and tile 2 is unlocked.
		back();
		settle();
		LevelButton[] levels = game.hudScreen.levels;
		assertTrue(levels[0].starred);
		assertTrue(levels[0].saved);
		assertTrue(levels[1].unlocked);
		back();
		// Pack 0 shows a score sum equal to level 1's stored best, one perfect level and one saved
		// level, and the same after restart.
		int best = activity.readInt(Game.bestScoreKeys[0], 0);
		assertTrue(best > 0);
		assertArrayEquals(new int[] { best, 1, 1 }, packCounts(0));
		restart();
		assertArrayEquals(new int[] { best, 1, 1 }, packCounts(0));
		levels = game.hudScreen.levels;
		assertTrue(levels[0].starred && levels[0].saved && levels[1].unlocked);
		// The win touches only tile 1 and the unlock of tile 2: tile 2 is neither saved nor
		// starred, and tile 3 is still locked.
		assertFalse(levels[1].saved || levels[1].starred || levels[2].unlocked);
	}

	/** The grid opens at the page of the last level played. */
	@Test
	public void gridOpensAtTheLastLevelPlayed() throws Exception {
		openPacks();
		openPack();
		earn(300);
		// 300 coins buy exactly this one unlock; the tile is tapped once to unlock it and once
		// more to play it.
		swipe(grid(), -100);
		assertEquals(1, grid().currentPage);
		tap(game.hudScreen.levels[5]);
		tap(button(child(game.hudScreen.uiStage.c(), UnlockLevelPopup.class), PurchaseClickListener.class));
		tap(game.hudScreen.levels[5]);
		settle();
		assertSame(game.gameScene, game.getScreen());
		back();
		settle();
		// The first back key leaves the level and the second leaves the grid, so openPack opens it
		// anew at the page the game chose.
		back();
		openPack();
		assertEquals(2, grid().currentPage);
	}
}
