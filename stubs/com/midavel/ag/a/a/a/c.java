package com.midavel.ag.a.a.a;

// Stand-in for the engine's draggable image (editor items): takes a touch down inside it and follows the drag.
public class c extends e {
	private float grabX, grabY;

	public c(String name, com.midavel.ag.graphics.g2d.TextureRegion region) {
		super(name, region);
	}

	@Override
	protected boolean a_(float x, float y, int pointer) {
		grabX = x;
		grabY = y;
		return true;
	}

	@Override
	protected boolean c(float x, float y, int pointer) {
		o_2 += x - grabX;
		p += y - grabY;
		return true;
	}

	@Override
	protected boolean b(float x, float y, int pointer) {
		return true;
	}
}
