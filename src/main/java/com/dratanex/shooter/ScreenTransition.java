/*
 * Fades between screens by drawing a texture, tinted black, over the full view with a changing
 * alpha. Each update moves alpha at 4 per second toward 1 for a fade-in or toward 0 for a
 * fade-out, steps one screen and draws the overlay. reset sets the start value and clears finished
 * so the same object can run again.
 */
package com.dratanex.shooter;

import com.midavel.ag.graphics.g2d.SpriteBatch;

/** Fades between two screens */
public final class ScreenTransition implements com.midavel.game.ScreenTransition {

    private float alpha = 0;
    private float speed;
    private boolean fadeIn;
    private boolean finished = false;

    private com.midavel.ag.graphics.OrthographicCamera camera;
    private SpriteBatch batch;
    private com.midavel.ag.graphics.g2d.TextureRegion texture;

    private ScreenTransition(com.midavel.ag.graphics.g2d.TextureRegion texture,
            boolean fadeIn) {
        this.fadeIn = fadeIn;
        this.speed = 4.0f;
        this.texture = texture;

        // A 2 by 2 camera centred on (1, 1) spans 0 to 2 on both axes, so drawing the texture at
        // the origin with the viewport size covers the whole screen.
        camera = new com.midavel.ag.graphics.OrthographicCamera(2, 2);
        camera.position.set(1, 1, 0);
        camera.update();

        batch = new SpriteBatch();
        batch.a(camera.combined);
    }

    public ScreenTransition(com.midavel.ag.graphics.g2d.TextureRegion texture,
            boolean fadeIn, byte flag) {
        this(texture, fadeIn);
    }

    @Override
    public final void update(float delta, com.midavel.game.Screen current, com.midavel.game.Screen next) {
        if (!finished) {
            if (fadeIn) {
                // At speed 4 a full fade lasts a quarter second; with delta 0.1, alpha goes 0.4,
                // then 0.8, then 1.2, which is clamped to 1.
                alpha += speed * delta;
                if (alpha >= 1) {
                    alpha = 1;
                    finished = true;
                }
            } else {
                alpha -= speed * delta;
                if (alpha <= 0) {
                    alpha = 0;
                    finished = true;
                }
            }
        }

        // This stepping still runs after finished is set, so the stepped screen keeps moving under
        // the overlay.
        if (fadeIn) {
            current.step(delta);
        } else {
            next.step(delta);
        }

        batch.d();
        batch.a();
        // Draws the texture tinted black with the current alpha across the whole camera view.
        batch.a(0, 0, 0, alpha);
        batch.a(texture, 0, 0, camera.viewportWidth, camera.viewportHeight);
        batch.b();
    }

    @Override
    public final boolean isComplete() {
        return finished;
    }

    @Override
    public final void reset() {
        alpha = fadeIn ? 0 : 1;
        finished = false;
    }
}
