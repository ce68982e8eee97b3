package com.google.android.apps.analytics;

// Stand-in for the analytics SDK's dispatcher that w.java reports to; nothing in the product runs it.
final class n {
	int e; // last status reported
	h h; // pending hits
	GoogleAnalyticsTracker i; // tracker the next hit's path goes to

	static void access$1300(n owner) {
	}
}
