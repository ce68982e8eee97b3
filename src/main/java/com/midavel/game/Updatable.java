/*
 * Anything advanced each frame by the seconds elapsed, called from GameBase or Screen.
 */
package com.midavel.game;

public interface Updatable {

	public void update(float delta);
}
