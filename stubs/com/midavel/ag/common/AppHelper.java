package com.midavel.ag.common;

import android.app.Activity;
import android.util.Log;

// Stand-in for the maker's app lifecycle helper: logs only.
public final class AppHelper {
	public static void init(Activity a) {
		Log.i("Common", "AppHelper.init");
	}

	public static void onStartup(Activity a) {
		Log.i("Common", "AppHelper.onStartup");
	}

	public static void release() {
		Log.i("Common", "AppHelper.release");
	}
}
