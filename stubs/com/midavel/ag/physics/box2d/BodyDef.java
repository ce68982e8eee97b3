// Stand-in for the engine's Box2D BodyDef: a = type (static by default), b = position in metres.
package com.midavel.ag.physics.box2d;

public class BodyDef {
	public BodyType a = BodyType.StaticBody;
	public final com.midavel.ag.math.g b = new com.midavel.ag.math.g(0, 0);
}
