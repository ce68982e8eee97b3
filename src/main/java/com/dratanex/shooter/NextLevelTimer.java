package com.dratanex.shooter;

/**
 * After 3 s opens the level-failed screen; GameScene stores it as levelFailedTimer.
 */
final class NextLevelTimer extends com.midavel.game.Countdown {

    private GameScene owner;

    NextLevelTimer(GameScene owner) {
        super(3.0F);
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.game.setScreen(this.owner.game.levelFailedScreen);
    }
}
