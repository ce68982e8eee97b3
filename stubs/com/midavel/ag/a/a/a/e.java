package com.midavel.ag.a.a.a;

import com.midavel.ag.graphics.g2d.SpriteBatch;
import com.midavel.ag.graphics.g2d.TextureRegion;

// Stand-in for the engine's Image actor: one region, sized from it, origin at its centre.
public class e extends com.midavel.ag.a.a.f {
	TextureRegion region;

	public e(String name, TextureRegion region) {
		super(name);
		this.region = region;
		boolean packed = region.l > 0;
		q_2 = packed ? region.l : region.d();
		r = packed ? region.m : region.e();
		s_2 = q_2 / 2;
		t = r / 2;
	}

	@Override
	protected void a(SpriteBatch batch, float parentAlpha) {
		batch.a(x.r, x.g, x.b, x.a * parentAlpha);
		batch.a(region, o_2, p, s_2, t, q_2, r, u, v_2, w);
	}
}
