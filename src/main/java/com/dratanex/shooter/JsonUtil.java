package com.dratanex.shooter;

import org.json.JSONArray;

public final class JsonUtil {
	// Returns null when the text is not a valid JSON array.
	public static final JSONArray parseArray(String json) {
		JSONArray result = null;
		try {
			result = new JSONArray(json);
		} catch (Exception e) {
			// The error is printed and swallowed, so callers must handle a null result.
			e.printStackTrace(System.err);
		}
		return result;
	}
}
