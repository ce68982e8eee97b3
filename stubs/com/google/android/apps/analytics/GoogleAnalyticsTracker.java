/*
 * Keeps page views and events in static lists; dispatch sends nothing, whereas the real tracker
 * uploads queued hits.
 */
package com.google.android.apps.analytics;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

// Stand-in for the analytics tracker: sends nothing; page views and events are logged and kept here.
public final class GoogleAnalyticsTracker {
	public static String account;
	public static final List<String> pageViews = new ArrayList<String>();
	public static final List<String> events = new ArrayList<String>(); // "category/action/label"
	private static final GoogleAnalyticsTracker instance = new GoogleAnalyticsTracker();

	public static GoogleAnalyticsTracker getInstance() {
		return instance;
	}

	public void start(String accountId, Context ctx) {
		account = accountId;
		Log.i("Analytics", "start " + accountId);
	}

	public void trackPageView(String path) {
		pageViews.add(path);
		Log.i("Analytics", "page " + path);
	}

	public void trackEvent(String category, String action, String label) {
		events.add(category + "/" + action + "/" + label);
		Log.i("Analytics", "event " + category + "/" + action + "/" + label);
	}

	public void dispatch() {
		Log.i("Analytics", "dispatch (nothing sent)");
	}

	public void stop() {
		Log.i("Analytics", "stop");
	}
}
