/*
 * Base class for a game screen with its own camera, sprite batch, updatables and delayed tasks.
 * GameBase calls step once per frame, which updates the updatables, runs expired delayed tasks,
 * calls the subclass update, draws the optional background, then calls render inside an open
 * batch. The static helpers convert between screen pixels and this screen's world coordinates.
 */
package com.midavel.game;

import com.midavel.ag.graphics.Camera;
import com.midavel.ag.graphics.OrthographicCamera;
import com.midavel.ag.graphics.g2d.SpriteBatch;
import com.midavel.ag.graphics.g2d.TextureRegion;
import com.midavel.ag.math.Vector3;

import java.util.ArrayList;
import java.util.List;

public abstract class Screen {
	/**
	 * Static and reassigned by every constructor from Globals.platform, which must be a
	 * BaseActivity or the cast throws.
	 */
	private static BaseActivity activity;
	private GameBase game;
	private List updatables;
	private List delayedTasks;
	private Camera camera;
	protected SpriteBatch batch;
	private TextureRegion background;
	public com.google.android.apps.analytics.GoogleAnalyticsTracker tracker;

	private Screen(GameBase game) {
		updatables = new ArrayList(8);
		delayedTasks = new ArrayList(8);
		batch = new SpriteBatch();
		// Centred on half of game.width and game.height, the camera's visible world runs from 0 to
		// width and 0 to height, so the game size must be set before screens are built.
		camera = new OrthographicCamera(game.width, game.height);
		camera.position.set(game.width / 2.0F, game.height / 2.0F, 0.0F);
		activity = (BaseActivity) Globals.platform;
		this.game = game;
		tracker = activity.tracker;
	}

	public final void setBackground(TextureRegion bg) {
		background = bg;
	}

	public Screen(GameBase game, byte b) {
		this(game);
	}

	public final void addUpdatable(Updatable u) {
		updatables.add(u);
	}

	public final void addDelayedTask(Countdown task) {
		if (task != null) {
			delayedTasks.add(task);
		}

	}

	public void clearDelayedTasks() {
		delayedTasks.clear();
	}

	public abstract void update(float f);

	public abstract void render();

	public void onShow() {
	}

	public void onEnter() {
	}

	public void onResume() {
	}

	public abstract void onBackKey();

	public final void step(float delta) {
		int i = 0;

		// The count is read once, so updatables added during the loop first update on the next
		// step.
		for (int count = updatables.size(); i < count; ++i) {
			((Updatable) updatables.get(i)).update(delta);
		}

		i = 0;

		// run and drop the delayed tasks whose time has run out
		Countdown task;
		// i advances only when nothing was removed, since removal shifts the next task into slot
		// i; a task added by run is appended and handled in this same pass.
		while (i < delayedTasks.size()) {
			task = (Countdown) delayedTasks.get(i);
			task.update(delta);
			if (task.getRemaining() <= 0) {
				task.run();
				delayedTasks.remove(i);
			} else {
				i++;
			}
		}

		update(delta);
		camera.update();
		if (batch != null) {
			batch.setProjectionMatrix(camera.combined);
			if (background != null) {
				batch.disableBlending();
				batch.begin();
				{
					float width = camera.viewportWidth;
					float height = camera.viewportHeight;

					batch.draw(background, camera.position.x - width * 0.5f, camera.position.y - 0.5F * height, width, height);
				}

				batch.end();

			}

			batch.enableBlending();
			// The batch is left open for render, so subclasses draw without calling begin or end.
			batch.begin();
		}

		render();
		if (batch != null) {
			batch.end();
		}

	}

	public boolean touchDown(float x, float y, int pointer, int button) {
		return false;
	}

	public boolean touchDragged(float x, float y, int pointer) {
		return false;
	}

	public boolean touchUp(float x, float y, int pointer, int button) {
		return false;
	}

	public static void unproject(int screenX, int screenY, Screen screen, Vector3 out) {
		out.set(screenX, screenY, 0.0F);
		screen.camera.unproject(out);
	}

	public static void project(float worldX, float worldY, Screen screen, Vector3 out) {
		out.set(worldX, worldY, 0.0F);
		Camera camera = screen.camera;
		float left = 0.0F;
		float top = 0.0F;
		float viewportWidth = Globals.display.getWidth();
		float viewportHeight = Globals.display.getHeight();
		out.multiply(camera.combined);
		// Normalized coordinates -1..1 map to 0..display size; for example, the camera centre
		// lands at half the display width and height, and y is then flipped to a top-left origin.
		out.x = left + viewportWidth * (out.x + 1.0F) / 2.0F;
		out.y = top + viewportHeight * (out.y + 1.0F) / 2.0F;
		out.z = (out.z + 1.0F) / 2.0F;
		out.y = Globals.display.getHeight() - out.y;
	}

}
