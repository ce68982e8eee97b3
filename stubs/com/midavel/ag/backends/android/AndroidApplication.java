package com.midavel.ag.backends.android;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import com.midavel.ag.c.Music;
import com.midavel.ag.c.Sound;
import com.midavel.ag.files.FileHandle;
import com.midavel.ag.graphics.GL;
import com.midavel.ag.graphics.TextureManager;
import com.midavel.game.ApplicationType;
import com.midavel.game.DisplayInfo;
import com.midavel.game.FileResolver;
import com.midavel.game.FileType;
import com.midavel.game.GameBase;
import com.midavel.game.Globals;
import com.midavel.game.InputDevice;
import com.midavel.game.InputListener;
import com.midavel.game.Platform;
import com.midavel.game.ResourceFactory;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

// Stand-in for the engine's Android backend: the activity is the game's Platform, fills the Globals slots
// and drives the game on the main looper, one frame every 33 ms: posted tasks, then queued touches, then render.
public abstract class AndroidApplication extends Activity implements Platform {
	private static final long FRAME_MS = 33;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final Runnable frame = new FrameTask();
	private final ConcurrentLinkedQueue<Runnable> tasks = new ConcurrentLinkedQueue<>();
	private final List<int[]> touches = new ArrayList<>();
	private GameBase game;
	private View view;
	private InputListener listener;
	private boolean running, destroyed;
	private long lastFrame;
	private float delta;
	private int touchX;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Services s = new Services();
		Globals.platform = this;
		Globals.display = s;
		Globals.input = s;
		Globals.files = s;
		Globals.resourceFactory = s;
		Globals.gl = new GL();
	}

	// Builds the game's view (a focusable View that draws nothing), creates the game and starts the frames.
	public View createView(GameBase game, AndroidConfig cfg) {
		this.game = game;
		view = new View(this) {
			// Queues the touch for the next frame: {kind 0 down, 1 drag, 2 up; x; y; pointer}.
			@Override
			public boolean onTouchEvent(MotionEvent e) {
				int a = e.getActionMasked();
				if (a == MotionEvent.ACTION_MOVE) {
					for (int j = 0; j < e.getPointerCount(); j++) queueTouch(1, e, j);
				} else if (a == MotionEvent.ACTION_DOWN || a == MotionEvent.ACTION_POINTER_DOWN) {
					queueTouch(0, e, e.getActionIndex());
				} else if (a == MotionEvent.ACTION_UP || a == MotionEvent.ACTION_POINTER_UP || a == MotionEvent.ACTION_CANCEL) {
					queueTouch(2, e, e.getActionIndex());
				}
				return true;
			}
		};
		view.setFocusable(true);
		view.setFocusableInTouchMode(true);
		game.create();
		startFrames();
		return view;
	}

	private void queueTouch(int kind, MotionEvent e, int i) {
		touches.add(new int[] { kind, (int) e.getX(i), (int) e.getY(i), e.getPointerId(i) });
	}

	private void startFrames() {
		if (running || destroyed || game == null) return;
		running = true;
		lastFrame = SystemClock.uptimeMillis();
		handler.postDelayed(frame, FRAME_MS);
	}

	private void stopFrames() {
		running = false;
		handler.removeCallbacks(frame);
	}

	private void frame() {
		if (!running) return;
		long now = SystemClock.uptimeMillis();
		// Frame delta from the host clock, clamped to at most 0.1 s so a long stall does not jump the game.
		delta = Math.min(0.1f, Math.max(0, now - lastFrame) / 1000f);
		lastFrame = now;
		for (int n = tasks.size(); n > 0; n--) tasks.poll().run();
		List<int[]> events = new ArrayList<>(touches);
		touches.clear();
		for (int[] t : events) {
			touchX = t[1];
			if (listener == null) continue;
			if (t[0] == 0) listener.touchDown(t[1], t[2], t[3], 0);
			else if (t[0] == 1) listener.touchDragged(t[1], t[2], t[3]);
			else listener.touchUp(t[1], t[2], t[3], 0);
		}
		game.render();
		if (running) handler.postDelayed(frame, FRAME_MS);
	}

	@Override
	public ApplicationType getPlatform() {
		return ApplicationType.Android;
	}

	// Runs the task at the start of the next frame; may be called from any thread.
	@Override
	public void post(Runnable task) {
		tasks.add(task);
	}

	@Override
	public void logEvent(String eventId, String message) {
		Log.i(eventId, String.valueOf(message));
	}

	// The game owns the back key (it leaves through its own exit prompt), so back is always handled.
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode != KeyEvent.KEYCODE_BACK || game == null) return super.onKeyDown(keyCode, event);
		game.keyDown(4);
		return true;
	}

	@Override
	public void onBackPressed() {
		if (game == null) super.onBackPressed();
		else game.keyDown(4);
	}

	@Override
	protected void onPause() {
		super.onPause();
		stopFrames();
		if (game != null) game.pause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (game == null) return;
		startFrames();
		game.resume();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		stopFrames();
		destroyed = true;
	}

	// The Globals display, input, files and resourceFactory slots.
	private final class Services implements DisplayInfo, InputDevice, FileResolver, ResourceFactory {
		private boolean laidOut() {
			return view != null && view.getWidth() > 0 && view.getHeight() > 0;
		}

		// The view's size once laid out, else the display's.
		public int getWidth() {
			return laidOut() ? view.getWidth() : getResources().getDisplayMetrics().widthPixels;
		}

		public int getHeight() {
			return laidOut() ? view.getHeight() : getResources().getDisplayMetrics().heightPixels;
		}

		public boolean isContinuous() {
			return true;
		}

		public float getDensity() {
			return getResources().getDisplayMetrics().density;
		}

		// The frame delta in seconds, from the host clock.
		public float getDeltaTime() {
			return delta;
		}

		public int getFramesPerSecond() {
			return delta > 0 ? Math.round(1 / delta) : 0;
		}

		public TextureManager getTexture() {
			return null;
		}

		public void setInputListener(InputListener l) {
			listener = l;
		}

		// Queued touches are dispatched at the start of every frame.
		public void pollEvents() {
		}

		// The x of the last touch, in view pixels.
		public int getX() {
			return touchX;
		}

		public FileHandle resolve(String path) {
			return new FileHandle(path, FileType.Internal);
		}

		public FileHandle resolveExternal(String path) {
			return new FileHandle(path, FileType.External);
		}

		public FileHandle resolveTyped(String path, FileType type) {
			return new FileHandle(path, type);
		}

		public String getRootPath() {
			return getFilesDir().getPath();
		}

		public Sound newSound(FileHandle file) {
			return new Sound(file);
		}

		public Music newMusic(FileHandle file) {
			return new Music(file);
		}
	}

	private final class FrameTask implements Runnable {
		@Override
		public final void run() {
			frame();
		}
	}
}
