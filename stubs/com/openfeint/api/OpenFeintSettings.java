package com.openfeint.api;

import java.util.Map;

// Stand-in for OpenFeint's settings: keeps what the app passes.
public final class OpenFeintSettings {
	public final String name, key, secret, id;
	public final Map<String, Object> settings;

	public OpenFeintSettings(String name, String key, String secret, String id, Map<String, Object> settings) {
		this.name = name;
		this.key = key;
		this.secret = secret;
		this.id = id;
		this.settings = settings;
	}
}
