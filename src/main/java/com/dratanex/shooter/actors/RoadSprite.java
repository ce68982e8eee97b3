/*
 * Ground strip drawn as two copies of Assets.road side by side from the origin, the second shifted
 * along x by texture.j.
 */
package com.dratanex.shooter.actors;

import com.dratanex.shooter.Assets;

public final class RoadSprite extends SceneActor
{
	private com.midavel.ag.graphics.g2d.TextureRegion texture;

	public RoadSprite()
	{
		super("road");
		this.texture = Assets.road;
		this.r = this.texture.k;
	}

	// 绘制
	@Override
	protected final void drawSelf(com.midavel.ag.graphics.g2d.SpriteBatch spriteBatch, float parentAlpha)
	{
		spriteBatch.a(this.texture, 0.0F, 0.0F);
		spriteBatch
				.a(this.texture, this.texture.j, 0.0F);
	}
}
