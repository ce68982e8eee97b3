package com.midavel.ag.common;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.midavel.union.android.BannerType;

// Stand-in for the maker's banner ads: one plain view saying "ad" whose visibility show/hide switch. Call on the UI thread.
public final class AdManager {
	private final TextView view;

	public AdManager(Activity activity, String appId) {
		view = new TextView(activity);
		view.setText("ad");
		Log.i("Ads", "AdManager " + appId);
	}

	public View getView() {
		return view;
	}

	public void show(BannerType type) {
		view.setVisibility(View.VISIBLE);
	}

	public void hide() {
		view.setVisibility(View.GONE);
	}
}
