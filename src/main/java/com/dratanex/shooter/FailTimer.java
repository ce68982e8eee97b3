package com.dratanex.shooter;

/**
 * After 3 s opens the level-complete screen; GameScene stores it as levelCompleteTimer.
 */
final class FailTimer extends com.midavel.game.Countdown {

    private GameScene owner;

    FailTimer(GameScene owner) {
        super(3.0F);
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.game.setScreen(this.owner.game.levelCompleteScreen);
    }
}
