package com.midavel.ag.a.a;

import com.midavel.game.Globals;
import java.util.List;

// Stand-in for the engine's scene-graph Stage: a root group of the given size, fed screen touches.
public class h {
	private final float width, height;
	private final b_2 root = new b_2("stage.root");
	private final com.midavel.ag.graphics.g2d.SpriteBatch batch = new com.midavel.ag.graphics.g2d.SpriteBatch();

	public h(float width, float height, boolean stretch) {
		this.width = width;
		this.height = height;
		root.q_2 = width;
		root.r = height;
	}

	public b_2 c() {
		return root;
	}

	public void a(f actor) {
		root.a(actor);
	}

	public List a() {
		return root.a();
	}

	// act
	public void a(float delta) {
		root.a(delta);
	}

	// draw: traverses the visible actors (drawing itself does nothing)
	public void b() {
		batch.a();
		root.a(batch, 1);
		batch.b();
	}

	// Touches in screen pixels (y down) become stage coordinates; true when an actor took it.
	public boolean a(int x, int y, int pointer, int button) {
		return root.a_(x(x), y(y), pointer);
	}

	public boolean b(int x, int y, int pointer, int button) {
		return root.b(x(x), y(y), pointer);
	}

	public boolean a(int x, int y, int pointer) {
		return root.c(x(x), y(y), pointer);
	}

	private float x(int x) {
		return x * width / Globals.display.getWidth();
	}

	private float y(int y) {
		float h = Globals.display.getHeight();
		return (h - y) * height / h;
	}
}
