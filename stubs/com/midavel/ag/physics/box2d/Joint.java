// Stand-in for the engine's Box2D Joint: a handle on a jbox2d joint (null once destroyed).
package com.midavel.ag.physics.box2d;

public class Joint {
	org.jbox2d.dynamics.joints.Joint joint;

	Joint(org.jbox2d.dynamics.joints.Joint joint) {
		this.joint = joint;
		joint.setUserData(this);
	}
}
