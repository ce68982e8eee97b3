/*
 * Reads the version name and app label from PackageManager.
 */
package com.midavel.ag.common;

import android.content.Context;
import android.content.pm.PackageManager;

// Stand-in for the maker's app-info helper: reads the package manager.
public final class AppInfo {
	public static String getVersionName(Context ctx) {
		try {
			return ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			throw new RuntimeException(e);
		}
	}

	public static String getAppName(Context ctx) {
		return ctx.getApplicationInfo().loadLabel(ctx.getPackageManager()).toString();
	}
}
