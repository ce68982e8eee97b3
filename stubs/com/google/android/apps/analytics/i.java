package com.google.android.apps.analytics;

// Stand-in for the analytics SDK's dispatcher callback, which w.java implements.
interface i {
	void a(int status);

	void b();

	void a();
}
