/*
 * Reacts when a physics sprite is deactivated, choosing by its type. A BounceArrow adds score at
 * (o_2 + s_2, p + t) with its bounces count as the multiplier. A BoxSprite grants bonus arrows and
 * lets the scene shoot again. A GhostArrow launches a pooled arrow from itself. Any other sprite
 * type is ignored.
 */
package com.dratanex.shooter;

import com.dratanex.shooter.actors.Arrow;
import com.dratanex.shooter.actors.BounceArrow;
import com.dratanex.shooter.actors.BoxSprite;
import com.dratanex.shooter.actors.GhostArrow;
import com.dratanex.shooter.actors.PhysicsSprite;
import com.dratanex.shooter.actors.PhysicsSpriteListener;

final class GameEventHandler implements PhysicsSpriteListener 
{
    private GameScene scene;

    GameEventHandler(GameScene scene)
    {
        this.scene = scene;
    }
    
    @Override
    public final void onDeactivated(PhysicsSprite physicsSprite) 
    {
        if (physicsSprite instanceof BounceArrow)
        {
            int multiplier = ((BounceArrow) physicsSprite).bounces;
            scene.addScore(physicsSprite.o_2 + physicsSprite.s_2, 
                physicsSprite.p + physicsSprite.t, multiplier);
        } 
        else if (physicsSprite instanceof BoxSprite) 
        {
            scene.game.playAddArrowsSound();
            scene.addAmmoBonusArrows();
            scene.allowShooting();
            // The label is refreshed after addAmmoBonusArrows so it shows the raised arrowsLeft.
            scene.cancelFinishing();
            scene.arrowsLeftLabel.setValue(scene.arrowsLeft);
            scene.pools.spawnAmmoAdded(physicsSprite.o_2 + physicsSprite.s_2, physicsSprite.p + physicsSprite.t);
        } 
        else if (physicsSprite instanceof GhostArrow) 
        {
            // acquireArrow may return null; then nothing is launched and inFlight stays as it was.
            Arrow arrow = scene.acquireArrow();
            
            if (arrow != null) 
            { 
                arrow.launchFrom((GhostArrow) physicsSprite);
                // inFlight is raised only for arrows actually launched.
                ++scene.inFlight;
            }
        }
    }
}
