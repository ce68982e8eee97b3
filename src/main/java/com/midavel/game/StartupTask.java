/*
 * Runs AppHelper's startup for an activity; BaseActivity.postInit puts it on the UI thread.
 */
package com.midavel.game;

import com.midavel.ag.common.AppHelper;

final class StartupTask implements Runnable {
	private BaseActivity activity;
	
	StartupTask(BaseActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void run() {
		AppHelper.onStartup(activity);
	}
}
