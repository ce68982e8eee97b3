/*
 * Read-only view of the display: size, density, frame timing and the texture manager; GameBase
 * reads delta time and FPS from it each frame.
 */
package com.midavel.game;

import com.midavel.ag.graphics.TextureManager;

public interface DisplayInfo {

	public int getWidth();

	public int getHeight();

	public boolean isContinuous();

	public float getDensity();

	/** Seconds since the last frame. */
	public float getDeltaTime();

	public int getFramesPerSecond();
	
	public TextureManager getTexture();
}
