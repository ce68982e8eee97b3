// Stand-in for the engine's Box2D Body, wrapping a jbox2d body (positions in metres, angles in radians).
package com.midavel.ag.physics.box2d;

import com.midavel.ag.math.g;

import java.util.ArrayList;
import java.util.List;

import org.jbox2d.common.Vec2;

public class Body {
	private final org.jbox2d.dynamics.Body body;
	private final List<Fixture> fixtures = new ArrayList<Fixture>(1);
	private Object userData;
	boolean destroyed;

	Body(org.jbox2d.dynamics.Body body) {
		this.body = body;
		body.setUserData(this);
	}

	/** The jbox2d body; used by the joint definition. */
	public org.jbox2d.dynamics.Body box2d() {
		return body;
	}

	Fixture a(FixtureDef def, org.jbox2d.collision.shapes.Shape shape) {
		Fixture fixture = new Fixture(this, body.createFixture(def.def(shape)));
		fixtures.add(fixture);
		return fixture;
	}

	public Fixture a(PolygonShape shape) {
		Fixture fixture = new Fixture(this, body.createFixture(shape.shape, 0));
		fixtures.add(fixture);
		return fixture;
	}

	/** A new vector each call: callers change it and pass it back. */
	public g a() {
		Vec2 v = body.getPosition();
		return new g(v.x, v.y);
	}

	public void a(g position, float angle) {
		body.setTransform(new Vec2(position.a, position.b), angle);
	}

	/** A new vector each call: callers change it and pass it back. */
	public g d() {
		Vec2 v = body.getLinearVelocity();
		return new g(v.x, v.y);
	}

	public void a(g velocity) {
		body.setLinearVelocity(new Vec2(velocity.a, velocity.b));
	}

	public void a(boolean active) {
		body.setActive(active);
	}

	public void a(Object data) {
		userData = data;
	}

	public Object k() {
		return userData;
	}

	public float b() {
		return body.getAngle();
	}

	public BodyType g() {
		return body.getType() == org.jbox2d.dynamics.BodyType.DYNAMIC ? BodyType.DynamicBody : BodyType.StaticBody;
	}

	public List<Fixture> i() {
		return fixtures;
	}

	public void f() {
		body.resetMassData();
	}

	// Unsure member, called when a pooled body is (de)activated for reuse: taken as stop it (zero velocities) and wake it.
	public void e() {
		body.setLinearVelocity(new Vec2());
		body.setAngularVelocity(0);
		body.setAwake(true);
	}

	// Unsure member, called once on each arrow body at creation: taken as setBullet(true) (continuous collision for fast arrows).
	public void h() {
		body.setBullet(true);
	}
}
