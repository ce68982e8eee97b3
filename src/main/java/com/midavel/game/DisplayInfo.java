package com.midavel.game;

import com.midavel.ag.graphics.TextureManager;

/**
 * Size and rendering state of the display surface.
 */
public interface DisplayInfo {

	public int getWidth();

	public int getHeight();

	public boolean isContinuous();

	public float getDensity();

	public int getBufferDepth();
	
	public TextureManager getTexture();
}
