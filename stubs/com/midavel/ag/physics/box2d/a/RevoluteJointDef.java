// Stand-in for the engine's Box2D RevoluteJointDef: d enableLimit, e/f lower/upper angle (radians), a(...) initialize.
package com.midavel.ag.physics.box2d.a;

import com.midavel.ag.physics.box2d.Body;

public class RevoluteJointDef {
	public boolean d;
	public float e, f;
	private final org.jbox2d.dynamics.joints.RevoluteJointDef def = new org.jbox2d.dynamics.joints.RevoluteJointDef();

	public void a(Body bodyA, Body bodyB, com.midavel.ag.math.g anchor) {
		def.initialize(bodyA.box2d(), bodyB.box2d(), new org.jbox2d.common.Vec2(anchor.a, anchor.b));
	}

	/** The jbox2d definition with the current limits; used by World.a(RevoluteJointDef). */
	public org.jbox2d.dynamics.joints.RevoluteJointDef box2d() {
		def.enableLimit = d;
		def.lowerAngle = e;
		def.upperAngle = f;
		return def;
	}
}
