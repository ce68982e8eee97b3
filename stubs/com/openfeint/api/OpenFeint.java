package com.openfeint.api;

import android.content.Context;
import android.util.Log;

// Stand-in for the OpenFeint SDK entry point (sign-in service): signs nobody in, records the settings it was given.
public final class OpenFeint {
	public static OpenFeintSettings settings;

	public static void initializeWithoutLoggingIn(Context ctx, OpenFeintSettings s, OpenFeintDelegate delegate) {
		settings = s;
		Log.i("OpenFeint", "initializeWithoutLoggingIn " + s.name + " (no service here)");
	}
}
