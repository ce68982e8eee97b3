/*
 * Input source that feeds a listener; GameBase registers itself and polls once on create.
 */
package com.midavel.game;

public interface InputDevice {
   
   public void setInputListener(InputListener listener);

   public void pollEvents();

   public int getX();
}
