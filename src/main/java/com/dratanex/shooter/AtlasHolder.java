/*
 * Keeps one TextureAtlas in a public static field for shared use.
 */
package com.dratanex.shooter;

import com.midavel.ag.graphics.g2d.TextureAtlas;

public final class AtlasHolder {
	public static TextureAtlas atlas;
}
