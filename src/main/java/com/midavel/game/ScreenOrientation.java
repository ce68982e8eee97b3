/*
 * The two screen orientation choices.
 */
package com.midavel.game;

public enum ScreenOrientation {
	Landscape, Portrait
}
