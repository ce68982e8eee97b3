package com.midavel.ag.common;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

// Stand-in for the maker's level-file reader: level files are plain UTF-8 JSON text.
public final class b {
	public static String a(InputStream in) {
		try (InputStream s = in) {
			return new String(s.readAllBytes(), StandardCharsets.UTF_8);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}
}
