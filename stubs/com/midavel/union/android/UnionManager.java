package com.midavel.union.android;

import android.app.Activity;
import android.util.Log;

// Stand-in for the union SDK's manager (ads and cross-promotion); onExit is what the exit prompt runs.
public final class UnionManager {
	public static Runnable onExit;

	public static void init(Activity activity) {
		Log.i("Union", "init " + activity.getPackageName());
	}
}
