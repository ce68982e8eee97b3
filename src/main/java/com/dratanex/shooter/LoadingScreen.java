/*
 * Loading screen built from its own atlas at loading/pack: showing it starts game.loadAssets,
 * render draws the bar back, the progress region, the frame and the centered label, and update
 * moves to menuScreen once game.ready turns true.
 */
package com.dratanex.shooter;

import com.midavel.ag.graphics.g2d.TextureAtlas;

public final class LoadingScreen extends BaseScreen {
	private com.midavel.ag.graphics.g2d.TextureRegion barBack;
	private com.midavel.ag.graphics.g2d.TextureRegion barFront;
	private com.midavel.ag.graphics.g2d.TextureRegion barFrame;
	private com.midavel.ag.graphics.g2d.TextureRegion loadingText;
	
	private float barX;
	private float barY;
	
	private AnimatedRegion progressBar;
	
	public LoadingScreen(Game game) {
		super(game);
	    TextureAtlas loadingAtlas = new TextureAtlas(com.midavel.game.Globals.files.resolve("loading/pack"));
	    
	    barBack = loadingAtlas.a("loading.bar.back");
	    barFront = loadingAtlas.a("loading.bar.front");
	    barFrame = loadingAtlas.a("loading.bar.frame");
	    loadingText = loadingAtlas.a("loading.loading");

	    progressBar = new AnimatedRegion(this, barFront);	    
	    
	    setProgress(0);
	    
	    barX = (game.width - barFrame.l) * 0.5f;
	    barY = game.height * 0.6f;
	    setBackground(loadingAtlas.a("loading.back"));
	}

	@Override
	public final void render() {
	    batch.a(barBack, barX, barY);
	    batch.a(progressBar, barX, barY);
	    batch.a(barFrame, barX, barY);
	    batch.a(loadingText, game.width * 0.5f - loadingText.l * 0.5f, barY - loadingText.m - 20);
	}
	
	@Override
	public final void update(float delta) {
		if (game.ready) {
			// Clearing ready first means the switch and startMusic happen only once per ready
			// signal.
			game.ready = false;
			game.setScreen(game.menuScreen);
			game.startMusic();
		}
	}
	
	// Progress in percent, 0 to 100.
	public final void setProgress(int progress) {
        // Divides by 100 as a float, so 50 becomes 0.5, and values outside 0 to 100 pass through
        // unclamped.
        progressBar.update((float)progress / 100);
    }
	
	@Override
	public final void onShow() {
		super.onShow();
		game.loadAssets();
	}

}
