/*
 * Records, for each contact, which active arrow a body touched: both bodies of the contact are
 * matched against the pooled arrows, and the other body is stored in the scene's bodyContacts with
 * that arrow.
 */
package com.dratanex.shooter;

import com.midavel.ag.physics.box2d.Body;
import com.midavel.ag.physics.box2d.Contact;
import com.dratanex.shooter.actors.Arrow;

/** Remembers which arrow each touched body is in contact with */
final class BulletContactListener implements com.midavel.ag.physics.box2d.ContactListener {

    private GameScene scene;

    BulletContactListener(GameScene gameScene) {
        scene = gameScene;
    }

    @Override
    public final void a(Contact contact) {
        final Body bodyA = contact.b().c();
        final Body bodyB = contact.c().c();
        SpawnPool arrows = scene.pools.arrowPool;
        // clearActive is called before the nextActive loop, which runs until nextActive returns
        // null.
        arrows.clearActive();
        // match the bodies against all the arrows
        Arrow arrow;
        while ((arrow = (Arrow) arrows.nextActive()) != null) {
            final Body arrowBody = arrow.body;
            if (bodyA == arrowBody) {
                scene.bodyContacts.put(bodyB, arrow);
            }
            // Both checks run, so when two arrows touch, each body is stored against the other
            // arrow.
            if (bodyB == arrowBody) {
                scene.bodyContacts.put(bodyA, arrow);
            }
        }
    }

}
