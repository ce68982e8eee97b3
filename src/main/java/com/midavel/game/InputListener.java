/*
 * Touch and key callbacks in screen pixels; returning true marks the event as handled.
 */
package com.midavel.game;

public interface InputListener {

	public boolean touchDown (int x, int y, int pointer, int button);

	public boolean touchUp (int x, int y, int pointer, int button);

	public boolean touchDragged (int x, int y, int pointer);

	public boolean keyDown (int keycode);
}
