/*
 * Builds the lose screen as a group holding a centred window image, with back, restart and skip
 * buttons along its lower part. Their clicks are handled by HideListener, ShowListener and
 * NextLevelListener. Two dialogs are created and centred but not added here, and clearDelayedTasks
 * calls g() on whichever of them uiStage currently contains. onShow decides again on every show
 * whether skipButton is attached.
 */
package com.dratanex.shooter;

import com.midavel.ag.a.a.a.e;
import com.midavel.ag.a.a.a.g;

public final class LoseScreen extends BaseScreen 
{
	public LoseScreen(Game game) 
	{
		super(game);
		
		setBackground(Assets.background);		
		
		group = new com.midavel.ag.a.a.b_2("group.window");		
		uiStage.a(group);
		
		skipDialog = new SkipLevelDialog();
		skipDialog.o_2 = game.width * .5f - skipDialog.q_2 * .5f;
		skipDialog.p = game.height * .5f - skipDialog.r * .5f;
		
		coinsDialog = new NotEnoughCoinsDialog();
		coinsDialog.o_2 = game.width * .5f - coinsDialog.q_2 * .5f;
		coinsDialog.p = game.height * .5f - coinsDialog.r * .5f;
		
		e window = new e(null, Assets.lose_bg);
		window.o_2 = game.width * .5f - window.q_2 * .5f;
		window.p = game.height * .5f - window.r * .5f;
		group.a(window);
		
		g button = new g("button.back", Assets.btn_back_up, Assets.btn_back_down);
		// The back button sits 15 units in from the window's left edge, the skip button 15 in from
		// its right edge, and all three share the same height offset of 30.
		button.o_2 = window.o_2 + 15f;		
		button.p = window.p + 30f;
		button.f = new HideListener(this);
		group.a(button);
		
		button = new g("button.restart", Assets.btn_restart_up, Assets.btn_restart_down);
		// The restart button is centred within the window: the window's left edge plus half of the
		// width the button leaves free.
		button.o_2 = window.o_2 + (window.q_2 - button.q_2) * .5f;		
		button.p = window.p + 30f;
		button.f = new ShowListener(this);
		group.a(button);
		// skipButton is kept in a field so that onShow can detach it or attach it again later.
		button = skipButton = new g("button.skip", Assets.btn_skip_up, Assets.btn_skip_down);
		button.o_2 = window.o_2 + window.q_2 - button.q_2 - 15f;		
		button.p = window.p + 30f;
		button.f = new NextLevelListener(this);
		group.a(button);
	}
	
	@Override
	public final void onShow() {
		super.onShow();
		// At level id 79, skipButton.g() is called. On any other level the button is added back to
		// group only if group.a() does not already hold it, which prevents a duplicate.
		if (game.gameScene.levelId == 79) skipButton.g();
		else if (!group.a().contains(skipButton)) group.a(skipButton);
	}
	
	@Override
	public final void clearDelayedTasks() {
		super.clearDelayedTasks();
		if (uiStage.a().contains(skipDialog)) skipDialog.g();
		if (uiStage.a().contains(coinsDialog)) coinsDialog.g();
	}

	private g skipButton;
	
	private com.midavel.ag.a.a.b_2 group;
	
	SkipLevelDialog skipDialog;
	
	NotEnoughCoinsDialog coinsDialog;
}
