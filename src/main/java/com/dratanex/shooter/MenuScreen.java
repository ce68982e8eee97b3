/*
 * Main menu screen whose constructor lays every control out on uiStage relative to the screen size
 * and to each other, giving each button a listener except the sound toggle and the overlay.
 * Continue and new game stack downward from 60% of the height; a continue_no image sits over the
 * continue button while KEY_NEW_GAME is true, and onShow re-syncs it with that stored flag on
 * every showing.
 */
package com.dratanex.shooter;

import com.midavel.union.android.b;

public final class MenuScreen extends BaseScreen {
	private com.midavel.ag.a.a.a.g continueDisabledButton;
	private boolean firstShow; 
	
	public MenuScreen(Game game) {
		super(game);
		setBackground(Assets.background);
		
		float width = game.width;
		float height = game.height;
		
		com.midavel.ag.a.a.a.e title = new com.midavel.ag.a.a.a.e(null, Assets.menu_title);
		title.o_2 = width * 0.5f - title.q_2 * 0.5f;
		title.p = height - title.r;
		uiStage.a(title);
		
		com.midavel.ag.a.a.a.e boss = new com.midavel.ag.a.a.a.e(null, Assets.menu_boss);
		// boss sits 287 right of the title's o_2 and overlaps the title's p by 30.
		boss.o_2 = title.o_2 + 287;
		boss.p = title.p - boss.r + 30;
		uiStage.a(boss);
		
		com.midavel.ag.a.a.a.g continueButton = new com.midavel.ag.a.a.a.g(null, Assets.btn_continue_up, Assets.btn_continue_down);
		continueButton.o_2 = width * 0.5f - continueButton.q_2 * 0.5f;
		continueButton.p = height * 0.6f - continueButton.r - 10;
		continueButton.f = new GoToGameListener(this);
		uiStage.a(continueButton);
		
		com.midavel.ag.a.a.a.g newGameButton = new com.midavel.ag.a.a.a.g(null, Assets.btn_newgame_up, Assets.btn_newgame_down);
		newGameButton.o_2 = width * 0.5f - newGameButton.q_2 * 0.5f;
		// Each button in the column sits 10 below the previous one's p, less its own r.
		newGameButton.p = continueButton.p - newGameButton.r - 10;
		newGameButton.f = new NewGameListener(this);
		uiStage.a(newGameButton);
		
		// Covers the continue button while there is no game to continue.
		continueDisabledButton = new com.midavel.ag.a.a.a.g(null, Assets.btn_continue_no);
		continueDisabledButton.o_2 = continueButton.o_2;
		continueDisabledButton.p = continueButton.p;
		uiStage.a(continueDisabledButton);
		
		FreeCoinsButton freeCoinsButton = new FreeCoinsButton();
		freeCoinsButton.o_2 = 30;
		freeCoinsButton.p = 20;
		freeCoinsButton.f = new StoreOffersListener(this);
		uiStage.a(freeCoinsButton);

		com.midavel.ag.a.a.a.g moreButton = new com.midavel.ag.a.a.a.g(null, Assets.btn_more_up, Assets.btn_more_down);
		moreButton.o_2 = 20;
		moreButton.p = 85;
		moreButton.f = new ReturnToMenuListener(this);
		uiStage.a(moreButton);
		
		com.midavel.ag.a.a.a.g shareButton = new com.midavel.ag.a.a.a.g(null, Assets.btn_share_up, Assets.btn_share_down);
		shareButton.o_2 = moreButton.o_2 + moreButton.q_2 + 10;
		shareButton.p = moreButton.p;
		shareButton.f = new PauseResumeListener(this);		
		uiStage.a(shareButton);
		
		SoundToggleButton soundButton = new SoundToggleButton("btn.sound", game);
		// Centers the sound button over the span from moreButton's o_2 to shareButton's far edge:
		// with 20, 90 and a share q_2 of 60 the midpoint is 85.
		soundButton.o_2 = (moreButton.o_2 + shareButton.o_2 + shareButton.q_2) * 0.5f - soundButton.q_2 * 0.5f;
		soundButton.p = moreButton.p + moreButton.r + 7;
		uiStage.a(soundButton);		
				
		com.midavel.ag.a.a.a.g newsButton = new com.midavel.ag.a.a.a.g(null, Assets.btn_news);
		// Halfway between boss.o_2 + boss.q_2 and game.width - newsButton.q_2.
		newsButton.o_2 = (boss.o_2 + boss.q_2 + game.width - newsButton.q_2) * 0.5f;
		newsButton.p = boss.p + 100;
		newsButton.f = new ExitAdListener(this);
		uiStage.a(newsButton);
		
		com.midavel.ag.a.a.a.g openfeintButton = new com.midavel.ag.a.a.a.g(null, Assets.btn_openfeint);
		openfeintButton.o_2 = newsButton.o_2 + newsButton.q_2 * 0.5f - openfeintButton.q_2 * 0.5f;
		openfeintButton.p = newsButton.p - newsButton.r;
		openfeintButton.f = new LeaderboardListener(this);
		uiStage.a(openfeintButton);
				
		// Makes the first onShow skip activity.postInit; later showings call it.
		firstShow = true;
	}
	
	@Override
	public final void onShow() {
		super.onShow();
		FreeCoinsButton.spendTapPoints();
		if (firstShow) {
			firstShow = false;
		} else {
			activity.postInit();
		}
		// KEY_NEW_GAME defaults to true when unset; the contains checks keep the overlay from
		// being added twice, and since the constructor already added it, the first showing of a
		// new game changes nothing.
		if (activity.readBoolean("KEY_NEW_GAME", true) && !uiStage.c().a().contains(continueDisabledButton)) {
			uiStage.a(continueDisabledButton);
		}
		
		// Once a game exists, g is called on the overlay only while it is still on the stage.
		if (!activity.readBoolean("KEY_NEW_GAME", true) && uiStage.c().a().contains(continueDisabledButton)) {
			continueDisabledButton.g();
		}
	}
	
	@Override
	public final void clearDelayedTasks() {
		super.clearDelayedTasks();
		b.b = false;		
	}
}
