// Stand-in for the engine's Box2D body factory: fixture definitions, and bodies shaped from an actor's
// size in pixels. The body's position is the actor's origin (o_2 + s_2, p + t), as GameUtils.syncActorWithBody
// reads it back, its angle the actor's rotation; the shape is centred on the actor's centre.
package com.midavel.ag.physics.box2d;

import org.jbox2d.collision.shapes.CircleShape;
import org.jbox2d.collision.shapes.PolygonShape;
import org.jbox2d.collision.shapes.Shape;
import org.jbox2d.common.Vec2;

public final class m {
	/** Pixels per metre. */
	public static float a = 30f;

	public static FixtureDef a(float density, float friction, float restitution) {
		FixtureDef def = new FixtureDef();
		def.d = density;
		def.b = friction;
		def.c = restitution;
		return def;
	}

	public static FixtureDef a(float density, float friction, float restitution, boolean sensor) {
		FixtureDef def = a(density, friction, restitution);
		def.e = sensor;
		return def;
	}

	public static Body a(World world, com.midavel.ag.a.a.f actor, BodyType type, FixtureDef def) {
		return a(world, actor, type, def, 1f, 1f);
	}

	public static Body a(World world, com.midavel.ag.a.a.f actor, BodyType type, FixtureDef def, float wf, float hf) {
		PolygonShape shape = new PolygonShape();
		shape.setAsBox(actor.q_2 * wf / 2 / a, actor.r * hf / 2 / a, centre(actor), 0);
		return body(world, actor, type, def, shape);
	}

	/** Circle body, radius half the actor's width. */
	public static Body b(World world, com.midavel.ag.a.a.f actor, BodyType type, FixtureDef def) {
		CircleShape shape = new CircleShape();
		shape.m_radius = actor.q_2 / 2 / a;
		shape.m_p.set(centre(actor));
		return body(world, actor, type, def, shape);
	}

	/** Polygon body; the vertices are in metres around the actor's centre. */
	public static Body a(World world, com.midavel.ag.a.a.f actor, com.midavel.ag.math.g[] vertices, BodyType type, FixtureDef def) {
		Vec2 c = centre(actor);
		Vec2[] v = new Vec2[vertices.length];
		for (int i = 0; i < v.length; i++) {
			v[i] = new Vec2(vertices[i].a + c.x, vertices[i].b + c.y);
		}
		PolygonShape shape = new PolygonShape();
		shape.set(v, v.length);
		return body(world, actor, type, def, shape);
	}

	/** The actor's centre relative to its origin, in metres. */
	private static Vec2 centre(com.midavel.ag.a.a.f actor) {
		return new Vec2((actor.q_2 / 2 - actor.s_2) / a, (actor.r / 2 - actor.t) / a);
	}

	private static Body body(World world, com.midavel.ag.a.a.f actor, BodyType type, FixtureDef def, Shape shape) {
		BodyDef bd = new BodyDef();
		bd.a = type;
		bd.b.a = (actor.o_2 + actor.s_2) / a;
		bd.b.b = (actor.p + actor.t) / a;
		Body body = world.a(bd);
		body.a(def, shape);
		body.a(body.a(), actor.w * 0.017453292f);
		return body;
	}
}
