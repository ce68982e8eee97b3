/*
 * Lists the runtime platforms; GameBase and ExitTask check for Android.
 */
package com.midavel.game;

public enum ApplicationType {
	Android, Desktop, Applet
}
