package com.midavel.ag.a.a.a;

import com.midavel.ag.graphics.g2d.TextureRegion;

// Stand-in for the engine's image Button: a touch down and up inside it is a click, passed to listener f.
public class g extends e {
	public b f;
	private final TextureRegion up, down;
	private boolean pressed;

	public g(String name, TextureRegion up) {
		this(name, up, up);
	}

	public g(String name, TextureRegion up, TextureRegion down) {
		super(name, up);
		this.up = up;
		this.down = down;
	}

	private boolean inside(float x, float y) {
		return x >= 0 && y >= 0 && x < q_2 && y < r;
	}

	@Override
	protected boolean a_(float x, float y, int pointer) {
		pressed = inside(x, y);
		region = pressed ? down : up;
		return pressed;
	}

	@Override
	protected boolean c(float x, float y, int pointer) {
		return a_(x, y, pointer);
	}

	@Override
	protected boolean b(float x, float y, int pointer) {
		boolean click = pressed && inside(x, y);
		pressed = false;
		region = up;
		if (click && f != null) f.a();
		return click;
	}
}
