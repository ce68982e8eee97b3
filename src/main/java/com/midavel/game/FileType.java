/*
 * The four kinds of file location a FileResolver can be asked for.
 */
package com.midavel.game;

public enum FileType {
	Classpath, Internal, External, Absolute
}
