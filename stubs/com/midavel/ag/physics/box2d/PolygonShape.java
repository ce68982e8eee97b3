// Stand-in for the engine's Box2D PolygonShape: a(hx, hy) = setAsBox in metres, a() = dispose.
package com.midavel.ag.physics.box2d;

public class PolygonShape {
	final org.jbox2d.collision.shapes.PolygonShape shape = new org.jbox2d.collision.shapes.PolygonShape();

	public void a(float hx, float hy) {
		shape.setAsBox(hx, hy);
	}

	public void a() {
	}
}
