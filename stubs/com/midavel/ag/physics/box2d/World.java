// Stand-in for the engine's Box2D World, handing the work on to a jbox2d world.
package com.midavel.ag.physics.box2d;

import org.jbox2d.callbacks.ContactImpulse;
import org.jbox2d.callbacks.ContactListener;
import org.jbox2d.callbacks.DestructionListener;
import org.jbox2d.collision.Manifold;
import org.jbox2d.common.Vec2;
import org.jbox2d.dynamics.BodyDef;
import org.jbox2d.dynamics.BodyType;
import org.jbox2d.dynamics.joints.Joint;

public class World {
	private final org.jbox2d.dynamics.World world;
	private final Contact contact = new Contact();
	private com.midavel.ag.physics.box2d.ContactListener listener;

	public World(com.midavel.ag.math.g gravity) {
		world = new org.jbox2d.dynamics.World(new Vec2(gravity.a, gravity.b));
		world.setContactListener(new ContactListener() {
			public void beginContact(org.jbox2d.dynamics.contacts.Contact c) {
				if (listener != null) {
					contact.contact = c;
					listener.a(contact);
				}
			}

			// Ending, pre-solve and post-solve events do nothing in this stub, so the game's
			// listener hears only of contacts that begin.
			public void endContact(org.jbox2d.dynamics.contacts.Contact c) {
			}

			public void preSolve(org.jbox2d.dynamics.contacts.Contact c, Manifold m) {
			}

			public void postSolve(org.jbox2d.dynamics.contacts.Contact c, ContactImpulse i) {
			}
		});
		// Joints that die with a body lose their handle, so destroying them later does nothing.
		world.setDestructionListener(new DestructionListener() {
			public void sayGoodbye(Joint joint) {
				((com.midavel.ag.physics.box2d.Joint) joint.getUserData()).joint = null;
			}

			public void sayGoodbye(org.jbox2d.dynamics.Fixture fixture) {
			}
		});
	}

	public void a(com.midavel.ag.physics.box2d.ContactListener contactListener) {
		listener = contactListener;
	}

	/** Steps the world by dt seconds. */
	public void a(float dt) {
		// This stub fixes the solver at 8 velocity and 3 position iterations; callers cannot pass
		// their own.
		world.step(dt, 8, 3);
	}

	public Body a(com.midavel.ag.physics.box2d.BodyDef def) {
		BodyDef bd = new BodyDef();
		bd.type = def.a == com.midavel.ag.physics.box2d.BodyType.DynamicBody ? BodyType.DYNAMIC : BodyType.STATIC;
		bd.position.set(def.b.a, def.b.b);
		return new Body(world.createBody(bd));
	}

	public void a(Body body) {
		if (body != null && !body.destroyed) {
			body.destroyed = true;
			world.destroyBody(body.box2d());
		}
	}

	public com.midavel.ag.physics.box2d.Joint a(com.midavel.ag.physics.box2d.a.RevoluteJointDef def) {
		return new com.midavel.ag.physics.box2d.Joint(world.createJoint(def.box2d()));
	}

	public void a(com.midavel.ag.physics.box2d.Joint joint) {
		if (joint != null && joint.joint != null) {
			world.destroyJoint(joint.joint);
			joint.joint = null;
		}
	}
}
