/*
 * Base class for the game's actors. It turns down touch in all three overridden handlers and draws
 * only while visible. Before calling drawSelf, it sets the batch colour from x, with alpha
 * multiplied by the delta argument. Subclasses supply drawSelf, and reset restores visibility.
 */
package com.dratanex.shooter.actors;

import com.midavel.ag.graphics.g2d.SpriteBatch;

public abstract class SceneActor extends com.midavel.ag.a.a.f {
	public boolean visible;

	public SceneActor(String name) {
		super(name);
		this.n = false;
		visible = true;
	}

	@Override
	protected final boolean a_(float x, float y, int pointer) {
		return false;
	}

	@Override
	protected final boolean c(float x, float y, int pointer) {
		return false;
	}

	@Override
	protected final boolean b(float x, float y, int pointer) {
		return false;
	}

	@Override
	protected final void a(SpriteBatch batch, float delta) {
		if (visible) {
			// Sets the tint before each drawSelf, so subclasses draw with this actor's colour
			// unless they change it.
			batch.a(x.r, x.g,
					x.b, x.a * delta);
			drawSelf(batch, delta);
		}
	}

	protected abstract void drawSelf(SpriteBatch batch, float delta);

	public void reset() {
		visible = true;
	}

	public final void setPosition(float x, float y) {
		// Puts the point given by s_2 and t at x, y. Subclasses that set s_2 and t to half their
		// size end up centred there.
		o_2 = (x - s_2);
		p = (y - t);
	}

	@Override
	public final void f() {
		super.f();
	}
}
