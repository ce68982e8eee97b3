package com.dratanex.shooter;

import com.midavel.union.android.b;

/** Wraps the standard screen to render a stage */
public abstract class BaseScreen extends com.midavel.game.Screen {

    public Game game;
    public GameActivity activity;

    /** the full screen UI stage */
    com.midavel.ag.a.a.h uiStage;

    /**
     * Every new screen sets offersPending, so its first activation refreshes the coins.
     */
    public BaseScreen(Game game) {
        super(game, (byte) 0);
        this.game = game;
        this.activity = (GameActivity) com.midavel.game.Globals.platform;
        // create the ui stage
        uiStage = new com.midavel.ag.a.a.h(
                game.width, game.height, game.stretch);
        // on screen activation it will check offers
        offersPending = true;
    }

    /** the touch point in stage coordinates */
    private com.midavel.ag.math.Vector3 touchPoint
            = new com.midavel.ag.math.Vector3();

    /** Set when the offers may have changed the coins */
    public static boolean offersPending;

    @Override
    public final void onResume() {
        // The flag is not cleared here, so every activation refreshes while it stays set.
        super.onResume();
        // you came back, need to refresh coins
        if (offersPending) {
            FreeCoinsButton.spendTapPoints();
        }
    }

    /**
     * Default back-key handling. The tap sound always plays first.
     */
    @Override
    public void onBackKey() {
        // always play touch sound
        game.playClickSound();
        com.midavel.game.Screen currentScreen = game.getScreen();
        // The menu and root screens pass the back key to the platform. The game screens go to the
        // hud, and all others go to the menu.
        if (currentScreen == game.menuScreen
                || currentScreen == game.rootScreen) {
            // top-level screens hand the back key to the platform
            b.b();
            // show the hud screen from the game screens
        } else if (currentScreen == game.gameScene
                || currentScreen == game.levelFailedScreen
                || currentScreen == game.levelCompleteScreen) {
            game.setScreen(game.hudScreen);
        } else {
            // go back to menu
            game.setScreen(game.menuScreen);
        }
    }

    @Override
    public void render() {
        uiStage.b();
    }

    @Override
    public void update(float delta) {
        uiStage.a(delta);
    }
    
    @Override
    public boolean touchDown(float x, float y, int pointer, int button) {
        // Converts the screen point into stage coordinates in the reused touchPoint, so no object
        // is created per event. The int casts truncate toward zero.
        project(x, y, this, touchPoint);
        return uiStage.a((int) touchPoint.x, (int) touchPoint.y,
                pointer, button);
    }

    @Override
    public boolean touchUp(float x, float y, int pointer, int button) {
        project(x, y, this, touchPoint);
        return uiStage.b((int) touchPoint.x, (int) touchPoint.y,
                pointer, button);
    }

    @Override
    public boolean touchDragged(float x, float y, int pointer) {
        project(x, y, this, touchPoint);
        return uiStage.a((int) touchPoint.x, (int) touchPoint.y,
                pointer);
    }
}
