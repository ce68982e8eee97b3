/*
 * Holds a display resolution; the constructor fixes refresh rate and bits per pixel at 0, so an
 * 800x480 mode prints 800x480, bpp: 0, hz: 0.
 */
package com.midavel.game;

public class DisplayMode {
   public final int width;
   public final int height;
   private int refreshRate;
   private int bitsPerPixel;

   protected DisplayMode(int width, int height) {
      this.width = width;
      this.height = height;
      this.refreshRate = 0;
      this.bitsPerPixel = 0;
   }
   
	@Override
   public String toString() {
   	return this.width + "x" + this.height + ", bpp: " + this.bitsPerPixel + ", hz: " + this.refreshRate;
   }
}
