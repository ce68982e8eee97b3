/*
 * Application callbacks that GameBase implements to create, render, pause and resume the game.
 */
package com.midavel.game;

public interface Lifecycle {

	public void create();

	public void resume();

	public void render();

	public void resize();

	public void pause();
}
