package com.midavel.ag.common;

import android.content.Context;
import android.util.Log;

// Stand-in for the maker's crash reporter: logs an uncaught exception, then hands it on.
public final class ErrorHandler implements Thread.UncaughtExceptionHandler {
	private Thread.UncaughtExceptionHandler previous;

	public void install(Context ctx) {
		previous = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(this);
	}

	@Override
	public final void uncaughtException(Thread t, Throwable e) {
		Log.e("Common", "uncaught in " + t.getName(), e);
		if (previous != null) previous.uncaughtException(t, e);
	}
}
