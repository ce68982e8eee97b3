// Stand-in for the engine's Box2D Fixture, wrapping a jbox2d fixture.
package com.midavel.ag.physics.box2d;

public class Fixture {
	final org.jbox2d.dynamics.Fixture fixture;
	private final Body body;

	Fixture(Body body, org.jbox2d.dynamics.Fixture fixture) {
		this.body = body;
		this.fixture = fixture;
		fixture.setUserData(this);
	}

	public boolean a() {
		return fixture.isSensor();
	}

	public void a(float density) {
		fixture.setDensity(density);
	}

	public Body c() {
		return body;
	}

	// Unsure member, called once on the ground fixture: taken as refilter() (Box2D's only no-arg fixture call); the ground stays solid.
	public void d() {
		fixture.refilter();
	}
}
