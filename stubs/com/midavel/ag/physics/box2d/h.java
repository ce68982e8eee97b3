// Stand-in for the engine's Box2D Joint: a handle on a jbox2d joint (null once destroyed).
package com.midavel.ag.physics.box2d;

public class h {
	org.jbox2d.dynamics.joints.Joint joint;

	h(org.jbox2d.dynamics.joints.Joint joint) {
		this.joint = joint;
		joint.setUserData(this);
	}
}
