package com.openfeint.api.resource;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

// Stand-in for OpenFeint's achievement resource: the list it holds is empty.
public final class Achievement {
	public static class ListCB {
		public void onSuccess(List<Achievement> list) {
		}
	}

	public static void list(ListCB cb) {
		Log.i("OpenFeint", "Achievement.list: none");
		cb.onSuccess(new ArrayList<Achievement>());
	}
}
