// Stand-in for the engine's Box2D FixtureDef: b friction, c restitution, d density, e sensor, f filter.
package com.midavel.ag.physics.box2d;

public class FixtureDef {
	public float b = 0.2f, c, d;
	public boolean e;
	public final Filter f = new Filter();

	org.jbox2d.dynamics.FixtureDef def(org.jbox2d.collision.shapes.Shape shape) {
		org.jbox2d.dynamics.FixtureDef fd = new org.jbox2d.dynamics.FixtureDef();
		fd.shape = shape;
		fd.friction = b;
		fd.restitution = c;
		fd.density = d;
		fd.isSensor = e;
		fd.filter.groupIndex = f.c;
		return fd;
	}
}
