package com.dratanex.shooter;

/**
 * After 3 s opens the level-complete screen; GameScene stores it as nextLevel.
 */
final class FailTimer extends com.midavel.ag.k {

    private GameScene owner;

    FailTimer(GameScene owner) {
        super(3.0F);
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.game3.setScreen(this.owner.game3.levelCompleteScreen);
    }
}
