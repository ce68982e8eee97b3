package com.midavel.ag.a.a;

import com.midavel.ag.graphics.g2d.SpriteBatch;
import com.midavel.ag.graphics.Color;
import java.util.ArrayList;
import java.util.List;

// Stand-in for the engine's scene-graph Actor: position, size, origin, scale, rotation, colour, actions.
public abstract class f {
	public b_2 l; // parent
	public String m; // name
	public boolean n = true; // touchable
	public float o_2, p, q_2, r, s_2, t, u = 1, v_2 = 1, w;
	public Color x = new Color(1, 1, 1);
	public boolean c_3 = true; // visible: an invisible actor is neither drawn nor touched
	private final List<Action> actions = new ArrayList<>();

	public f(String name) {
		m = name;
	}

	// draw
	protected abstract void a(SpriteBatch batch, float parentAlpha);

	// act: runs the actions, dropping finished ones
	protected void a(float delta) {
		for (Action action : actions.toArray(new Action[0]))
			if (action.b(this, delta)) actions.remove(action);
	}

	// touchDown, touchUp, touchDragged in local coordinates; true when taken
	protected boolean a_(float x, float y, int pointer) {
		return false;
	}

	protected boolean b(float x, float y, int pointer) {
		return false;
	}

	protected boolean c(float x, float y, int pointer) {
		return false;
	}

	// The actor hit at local x, y, or null.
	public f hit(float x, float y) {
		return n && c_3 && x >= 0 && y >= 0 && x < q_2 && y < r ? this : null;
	}

	public void a(Action action) {
		action.a();
		actions.add(action);
	}

	// clearActions
	public void f() {
		actions.clear();
	}

	// remove from parent
	public void g() {
		if (l != null) {
			l.b.remove(this);
			l = null;
		}
	}

	// markToRemove: true removes the actor from its parent now.
	public void a(boolean remove) {
		if (remove) g();
	}
}
