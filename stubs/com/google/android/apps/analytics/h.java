package com.google.android.apps.analytics;

// Stand-in for the analytics SDK's queued hit: a is its page path, a() the hit queued after it.
final class h {
	String a;
	h b;

	h a() {
		return b;
	}
}
