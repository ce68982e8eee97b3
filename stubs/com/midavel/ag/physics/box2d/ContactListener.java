// Stand-in for the engine's Box2D ContactListener: a(contact) is called when two fixtures begin to touch.
package com.midavel.ag.physics.box2d;

public interface ContactListener {
	void a(Contact contact);
}
