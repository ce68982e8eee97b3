/*
 * Screen transition that darkens over the old screen, then lightens over the new one, by drawing a
 * tinted background whose alpha follows progress. GameBase calls update each frame while it runs
 * and swaps screens once isComplete is true; ScreenChangeTask calls reset before each use.
 */
package com.midavel.game;

import com.midavel.ag.graphics.Color;
import com.midavel.ag.graphics.OrthographicCamera;
import com.midavel.ag.graphics.g2d.SpriteBatch;
import com.midavel.ag.graphics.g2d.TextureRegion;

public final class FadeTransition implements ScreenTransition {
	private TextureRegion background;
	private Color color;
	private SpriteBatch batch;
	private OrthographicCamera camera;
	private boolean fadingIn = true;
	private float progress = 0;
	private boolean finished = false;
	private float speed = 4f;

	private FadeTransition(TextureRegion background, Color color) {
		this.background = background;
		this.color = color;

		// A 2x2 camera centred at (1,1) shows 0..2 on both axes, so the overlay covers the screen
		// whatever its pixel size.
		camera = new OrthographicCamera(2.0F, 2.0F);
		camera.position.set(1.0F, 1.0F, 0.0F);
		camera.update();

		batch = new SpriteBatch(5);
		batch.setProjectionMatrix(camera.combined);
	}

	public FadeTransition(TextureRegion bg) {
		this(bg, Color.BLACK);
	}

	@Override
	public final void update(float delta, Screen from, Screen to) {
		// fade in over the old screen, then fade out over the new one
		if (!finished) {
			if (fadingIn) {
				// At speed 4 each half lasts about 0.25 s; with delta 0.1, progress goes 0.4, then
				// 0.8, then clamps to 1 and turns round.
				progress += speed * delta;
				if (progress > 1) {
					progress = 1;
					fadingIn = false;
				}
			} else {
				progress -= speed * delta;
				if (progress < 0) {
					progress = 0;
					finished = true;
				}
			}
		}

		(fadingIn ? from : to).step(delta);

		batch.enableBlending();
		batch.begin();
		batch.setColor(color.r, color.g, color.b, progress);
		batch.draw(background, 0.0F, 0.0F, camera.viewportWidth, camera.viewportHeight);
		batch.end();
	}

	@Override
	public final boolean isComplete() {
		return finished;
	}

	@Override
	public final void reset() {
		fadingIn = true;
		progress = 0;
		finished = false;
	}
}
