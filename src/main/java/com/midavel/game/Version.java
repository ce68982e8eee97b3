/*
 * Holds the library version string in a public static field.
 */
package com.midavel.game;

public final class Version {
	public static String version = "0.9.1";
}
