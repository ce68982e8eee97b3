package com.midavel.ag.common;

import android.content.Context;
import android.util.Log;

// Stand-in for the maker's web-service client: talks to nobody.
public final class ApiClient {
	public ApiClient(Context ctx, String host) {
		Log.i("Common", "ApiClient " + host + " (offline)");
	}
}
