package com.midavel.ag.common;

import android.content.Context;
import android.util.Log;

// Stand-in for the maker's crash reporter: logs an uncaught exception, then hands it on.
public final class ErrorHandler {
	public void install(Context ctx) {
		final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler((t, e) -> {
			Log.e("Common", "uncaught in " + t.getName(), e);
			if (previous != null) previous.uncaughtException(t, e);
		});
	}
}
