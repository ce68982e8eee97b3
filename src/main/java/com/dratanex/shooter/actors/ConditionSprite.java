package com.dratanex.shooter.actors;

import com.dratanex.shooter.Assets;

/**
 * Static icon. placeAt must be called before drawing, since icon is only assigned there.
 */
public final class ConditionSprite extends SceneActor
{
	private com.midavel.ag.graphics.g2d.TextureRegion icon;

	public ConditionSprite(String name)
	{
		super(name);
	}

	public final void placeAt(float x, float y)
	{
		o_2 = x;
		p = y;
		icon = Assets.condition;
		q_2 = icon.j;
		r = icon.k;
	}

	@Override
	protected final void drawSelf(com.midavel.ag.graphics.g2d.SpriteBatch spriteBatch, float parentAlpha)
	{
		spriteBatch.a(icon, o_2, p);
	}
}
