/*
 * Listener that consumes nothing, with every callback returning false; subclasses may override the
 * touch methods, but keyDown is final.
 */
package com.midavel.game;

public class InputAdapter implements InputListener {

   @Override
   public final boolean keyDown(int keycode) {
      return false;
   }

   @Override
   public boolean touchDown(int x, int y, int pointer, int button) {
      return false;
   }

   @Override
   public boolean touchUp(int x, int y, int pointer, int button) {
      return false;
   }

   @Override
   public boolean touchDragged(int x, int y, int pointer) {
   	return false;
   }
}
