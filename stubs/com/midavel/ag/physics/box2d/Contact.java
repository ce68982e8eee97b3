// Stand-in for the engine's Box2D Contact: b() = fixture A, c() = fixture B.
package com.midavel.ag.physics.box2d;

public class Contact {
	org.jbox2d.dynamics.contacts.Contact contact;

	public Fixture b() {
		return (Fixture) contact.getFixtureA().getUserData();
	}

	public Fixture c() {
		return (Fixture) contact.getFixtureB().getUserData();
	}
}
