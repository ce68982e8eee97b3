package com.midavel.ag.common;

import android.content.Context;
import android.content.SharedPreferences;

// Stand-in for the maker's key-value store: the app's SharedPreferences file "storage".
// A put is readable at once; clear() saves to disk (it does not wipe).
public final class Storage {
	private final SharedPreferences prefs;

	public Storage(Context ctx) {
		prefs = ctx.getSharedPreferences("storage", Context.MODE_PRIVATE);
	}

	public int getInt(String key, int def) {
		return prefs.getInt(key, def);
	}

	public boolean getBoolean(String key, boolean def) {
		return prefs.getBoolean(key, def);
	}

	public String getString(String key, String def) {
		return prefs.getString(key, def);
	}

	public void put(String key, Object value) {
		SharedPreferences.Editor e = prefs.edit();
		if (value instanceof Integer) e.putInt(key, (Integer) value);
		else if (value instanceof Boolean) e.putBoolean(key, (Boolean) value);
		else if (value instanceof String) e.putString(key, (String) value);
		else throw new IllegalArgumentException("Storage cannot keep " + value);
		e.apply();
	}

	public void clear() {
		prefs.edit().commit();
	}
}
