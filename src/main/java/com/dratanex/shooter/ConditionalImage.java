package com.dratanex.shooter;

import com.midavel.ag.graphics.g2d.SpriteBatch;

final class ConditionalImage extends com.midavel.ag.a.a.a.e {

	ConditionalImage(LevelCompleteWindow owner, String name, com.midavel.ag.graphics.g2d.TextureRegion region) {
		super(name, region);
		this.owner = owner;
	}

	@Override
	protected final void a(SpriteBatch batch, float parentAlpha) {
		// Draws only while owner.perfect is true, checked on every draw.
		if (owner.perfect) super.a(batch, parentAlpha);
	}

	private LevelCompleteWindow owner;
	
}
