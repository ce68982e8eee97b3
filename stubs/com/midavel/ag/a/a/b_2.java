package com.midavel.ag.a.a;

import com.midavel.ag.graphics.g2d.SpriteBatch;
import com.midavel.ag.math.g;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// Stand-in for the engine's scene-graph Group: an actor holding child actors in its own coordinates.
public class b_2 extends f {
	protected List<f> b = new ArrayList<>();
	private final Map<Integer, f> focus = new HashMap<>(); // per pointer, the child that took the touch down

	public b_2() {
		this(null);
	}

	public b_2(String name) {
		super(name);
	}

	// addActor: moves the actor here from any other group
	public void a(f actor) {
		actor.g();
		actor.l = this;
		b.add(actor);
	}

	public List a() {
		return b;
	}

	// clear
	public void b() {
		for (f actor : b)
			actor.l = null;
		b.clear();
		focus.clear();
	}

	// layout: a plain group lays nothing out
	public void layout() {
	}

	// toChildCoordinates (children are not rotated or scaled for hit-testing)
	public void a(f child, float x, float y, g out) {
		out.a(x - child.o_2, y - child.p);
	}

	@Override
	protected void a(float delta) {
		super.a(delta);
		for (f actor : b.toArray(new f[0]))
			actor.a(delta);
	}

	@Override
	protected void a(SpriteBatch batch, float parentAlpha) {
		for (f actor : b.toArray(new f[0]))
			if (actor.c_3) actor.a(batch, parentAlpha * x.a);
	}

	// A child hit at local x, y (last added first), else this group when inside its own size.
	@Override
	public f hit(float x, float y) {
		if (!n || !c_3) return null;
		for (int i = b.size() - 1; i >= 0; i--) {
			f actor = b.get(i), hit = actor.hit(x - actor.o_2, y - actor.p);
			if (hit != null) return hit;
		}
		return super.hit(x, y);
	}

	// Offers the touch to the hit children, last added first; the one that takes it gets the pointer's later events.
	@Override
	protected boolean a_(float x, float y, int pointer) {
		for (int i = b.size() - 1; i >= 0; i--) {
			f actor = b.get(i);
			float cx = x - actor.o_2, cy = y - actor.p;
			if (actor.hit(cx, cy) != null && actor.a_(cx, cy, pointer)) {
				focus.put(pointer, actor);
				return true;
			}
		}
		return false;
	}

	@Override
	protected boolean b(float x, float y, int pointer) {
		f actor = focus.remove(pointer);
		return actor != null && actor.b(x - actor.o_2, y - actor.p, pointer);
	}

	@Override
	protected boolean c(float x, float y, int pointer) {
		f actor = focus.get(pointer);
		return actor != null && actor.c(x - actor.o_2, y - actor.p, pointer);
	}
}
