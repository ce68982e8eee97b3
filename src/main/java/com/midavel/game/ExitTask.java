package com.midavel.game;

final class ExitTask implements Runnable {
	private BaseActivity activity;
	
	ExitTask(BaseActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void run() {
		// resize runs before finishing.
		activity.game.resize();
		
		if (Globals.platform.getPlatform() == ApplicationType.Android) {
			// the platform is the activity, so finish() is looked up reflectively
			try {
				Globals.platform.getClass().getMethod("finish").invoke(Globals.platform);
			} catch (Exception e) {
				// A failure is logged instead of thrown.
				Globals.platform.logEvent("error", e.getMessage());
			}
		}
	}
}
