/*
 * Abstract game that drives the frame loop. render updates the game-wide updatables, then either
 * advances a running transition or steps the current screen, logs FPS in debug builds and sleeps
 * to cap the frame rate. Screen changes go through one shared ScreenChangeTask, which runs at once
 * on the render thread or is posted through the platform from any other thread. Input callbacks
 * are dropped during transitions; otherwise they are turned into world coordinates and handed to
 * the current screen.
 */
package com.midavel.game;

import com.midavel.ag.graphics.GL;
import com.midavel.ag.math.Vector3;

import java.util.ArrayList;
import java.util.List;

public abstract class GameBase implements InputListener, Lifecycle {
	public float width;
	public float height;
	/**
	 * screen, nextScreen and transition are written by ScreenChangeTask and read by render.
	 */
	Screen screen;
	Screen nextScreen;
	ScreenTransition transition;

	private Thread renderThread;
	private ScreenTransition defaultTransition;
	private List updatables;
	private ScreenChangeTask screenSetter;
	private long frameDuration;
	private int targetFps = 30;
	private long lastFrameTime;
	private long lastFpsTime;
	private Vector3 touchPoint;

	public GameBase() {
		// Integer division: 30 fps gives 33 ms per frame.
		this.frameDuration = 1000 / this.targetFps;
		this.updatables = new ArrayList(8);
		this.screenSetter = new ScreenChangeTask(this);
		this.lastFrameTime = 0L;
		this.lastFpsTime = System.currentTimeMillis();
		this.touchPoint = new Vector3();
	}

	public final void disableFpsLimit() {
		this.targetFps = 100000000;
		// 1000 / 100000000 is 0, leaving render no frame time to sleep out.
		this.frameDuration = 1000 / this.targetFps;
	}

	public final void addUpdatable(Updatable u) {
		this.updatables.add(u);
	}

	public final void setDefaultTransition(ScreenTransition transition) {
		this.defaultTransition = transition;
	}

	@Override
	public final void create() {
		// Registers for input first; if render has not yet run, renderThread is null and the
		// initial screen is set synchronously.
		Globals.input.setInputListener(this);
		Globals.input.pollEvents();
		this.setScreen(this.createInitialScreen());
	}

	public final Screen getScreen() {
		return this.screen;
	}

	public final void setScreen(Screen next, ScreenTransition tran) {
		this.screenSetter.nextScreen = next;
		this.screenSetter.transition = tran;
		// screen changes from other threads are posted to the render thread
		if (this.renderThread != null && this.renderThread != Thread.currentThread()) {
			Globals.platform.post(this.screenSetter);
		} else {
			this.screenSetter.run();
		}

	}

	public final void setScreen(Screen next) {
		// A null default transition makes the switch immediate.
		this.setScreen(next, this.defaultTransition);
	}

	@Override
	public void resume() {
		if (this.screen != null) {
			this.screen.onResume();
		}

	}

	@Override
	public final void render() {
		if (this.renderThread == null) {
			// The first thread to call render becomes the render thread for screen changes.
			this.renderThread = Thread.currentThread();
		}

		float delta = Globals.display.getDeltaTime();
		int count = this.updatables.size();

		for (int i = 0; i < count; ++i) {
			((Updatable) this.updatables.get(i)).update(delta);
		}

		GL gl = Globals.gl;
		gl.clear();
		gl.enable(3553);
		if (this.transition != null) {
			this.transition.update(delta, this.screen, this.nextScreen);
			// On completion the old screen's pending tasks are dropped, and the new screen becomes
			// current and gets onEnter.
			if (this.transition.isComplete()) {
				this.screen.clearDelayedTasks();
				this.transition = null;
				this.screen = this.nextScreen;
				this.screen.onEnter();
			}
		} else if (this.screen != null) {
			this.screen.step(delta);
		}

		if (BaseActivity.debug
				&& System.currentTimeMillis() - this.lastFpsTime > 5000L) {
			Globals.platform.logEvent("FPS",
					"fps: " + Globals.display.getFramesPerSecond());
			this.lastFpsTime = System.currentTimeMillis();
		}

		// sleep for the rest of the frame to cap the frame rate
		long sleep = this.frameDuration
				- (System.currentTimeMillis() - this.lastFrameTime);
		// Example: with 33 ms frames and 20 ms spent since the last frame ended, it sleeps 13 ms;
		// the first frame measures from 0 and does not sleep.
		if (sleep > 0L) {
			try {
				Thread.sleep(sleep);
			} catch (InterruptedException e) {
				;
			}
		}

		this.lastFrameTime = System.currentTimeMillis();
	}

	@Override
	public void resize() {
	}

	@Override
	public final void pause() {
		if (this.screen != null) {
			// Pausing drops the screen's pending delayed tasks without running them.
			this.screen.clearDelayedTasks();
		}

	}

	public abstract Screen createInitialScreen();

	private void handleBack() {
		if (this.screen != null) {
			this.screen.onBackKey();
		}
	}

	@Override
	public final boolean keyDown(int keycode) {
		boolean back = false;
		// Keys are ignored during a transition or with no screen; only the back key is consumed.
		if (this.transition == null && this.screen != null) {
			if (Globals.platform.getPlatform() == ApplicationType.Android) {
				if (keycode == android.view.KeyEvent.KEYCODE_BACK) {
					back = true;
				}
			} else if (keycode == 67) {
				back = true;
			}

			if (back) {
				this.handleBack();
				return true;
			}
		}

		return false;
	}

	@Override
	public final boolean touchDown(int screenX, int screenY, int pointer, int button) {
		if (this.transition == null && this.screen != null) {
			Screen s = this.screen;
			// The one touchPoint vector is reused for each event; Screen.unproject turns pixels
			// into the screen's world coordinates.
			Screen.unproject(screenX, screenY, s, this.touchPoint);
			return s.touchDown(this.touchPoint.x, this.touchPoint.y, pointer,
					button);
		} else {
			return false;
		}
	}

	@Override
	public final boolean touchDragged(int screenX, int screenY, int pointer) {
		if (this.transition == null && this.screen != null) {
			Screen s = this.screen;
			Screen.unproject(screenX, screenY, s, this.touchPoint);
			return s.touchDragged(this.touchPoint.x, this.touchPoint.y, pointer);
		} else {
			return false;
		}
	}

	@Override
	public final boolean touchUp(int screenX, int screenY, int pointer, int button) {
		if (this.transition == null && this.screen != null) {
			Screen s = this.screen;
			Screen.unproject(screenX, screenY, s, this.touchPoint);
			return s.touchUp(this.touchPoint.x, this.touchPoint.y, pointer,
					button);
		} else {
			return false;
		}
	}
}
