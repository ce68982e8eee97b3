/*
 * Static registry of platform services shared across the library; each field is null until
 * platform code assigns it, and Screen expects platform to be a BaseActivity.
 */
package com.midavel.game;

import com.midavel.ag.graphics.FontManager;
import com.midavel.ag.graphics.GL;
import com.midavel.ag.graphics.PixelFormat;
import com.midavel.ag.graphics.ShapeRenderer;
import com.midavel.ag.graphics.TextureManager;

public final class Globals {
	public static Platform platform;
	public static DisplayInfo display;
	public static ResourceFactory resourceFactory;
	public static InputDevice input;
	public static FileResolver files;
	public static GL gl;
	public static FontManager fonts;
	public static ShapeRenderer shapeRenderer;
	public static TextureManager textures;
	public static PixelFormat pixelFormat;
}
