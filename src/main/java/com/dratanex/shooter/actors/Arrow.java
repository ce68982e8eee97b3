/*
 * Runs an arrow driven by a physics body. The constructor builds a dynamic body from one static
 * fixture definition and keeps it on the field body. shootFromBow and launchFrom both do the same
 * steps in order: convert the start point to body units by dividing by m.a, set the body's
 * position and angle, apply a velocity made from a pull and the angle, then clear held. Each
 * update turns the body to face its velocity unless the arrow is held, then copies the body onto
 * the actor. onHit reacts only to the first contact after a reset. reset parks both actor and body
 * at -1000, -1000.
 */
package com.dratanex.shooter.actors;

import com.midavel.ag.graphics.g2d.SpriteBatch;
import com.midavel.ag.math.g;
import com.midavel.ag.physics.box2d.Body;
import com.midavel.ag.physics.box2d.Fixture;
import com.midavel.ag.physics.box2d.World;
import com.midavel.ag.physics.box2d.FixtureDef;
import com.dratanex.shooter.Assets;
import com.dratanex.shooter.Game;
import com.dratanex.shooter.GameUtils;

public final class Arrow extends SceneActor {
	private static final FixtureDef arrowFixtureDef;
	static {
		arrowFixtureDef = com.midavel.ag.physics.box2d.m.a(10f, 0.1f, 0.5f);
		arrowFixtureDef.f.c = -1;
	}

	private Game game;
	private com.midavel.ag.physics.box2d.World world;

	/**
	 * A scratch vector shared by shootFromBow, launchFrom and reset. Each of them overwrites it
	 * before use.
	 */
	private g tmpVector = new g();

	/**
	 * While held is true, update does not turn the body toward its velocity. hold sets it;
	 * shooting and reset clear it.
	 */
	private boolean held;
	/**
	 * Makes onHit act only once per flight, until reset clears it.
	 */
	private boolean hitSomething;
	public boolean collided;
	public Body body;
	

	public Arrow(String name, com.midavel.ag.physics.box2d.World world, Game game) {
		super(name);

		held = false;
		hitSomething = false;
		collided = false;
		q_2 = Assets.arrow.j;
		r = Assets.arrow.k;
		s_2 = q_2 / 2;
		t = r / 2;

		this.game = game;
		this.world = world;

		float px = 0.54f;
		float py = 0.89f;

		Body arrowBody;
		arrowBody = com.midavel.ag.physics.box2d.m.a(this.world, this,
				com.midavel.ag.physics.box2d.BodyType.DynamicBody, arrowFixtureDef, px, py);
		arrowBody.h();
		arrowBody.a(false);
		arrowBody.a(this);
		body = arrowBody;
	}

	public final float getBodyRadius()
	{
		float fixY = 0.89f;
		// Scales r by 0.89 and divides by m.a, the same divisor used to convert pixel positions
		// into body positions. For example, r = 20 gives 17.8 / m.a.
		float result = r*fixY / com.midavel.ag.physics.box2d.m.a;
		return result;
	}

	@Override
	protected final void drawSelf(SpriteBatch batch, float delta) {
		batch.a(Assets.arrow, o_2, p, s_2, t, q_2, r, u, v_2,
				w);
	}

	@Override
	protected final void a(float delta) {
		super.a(delta);

		Body bodyCopy = body;
		if (bodyCopy != null) {
			if (!held) {
				g velocityCopy = bodyCopy.d();
				float vx = velocityCopy.a;
				float vy = velocityCopy.b;
				float velocityAngle = GameUtils.atan2Angle(vx, vy);
				// The body keeps its current angle when either velocity component is exactly zero,
				// including when it is at rest.
				if (vy != 0f && vx != 0f) {
					bodyCopy.a(bodyCopy.a(),
							velocityAngle);
				}
			}

			// Runs even while the arrow is held, so the actor follows the body on every update.
			GameUtils.syncActorWithBody(this, bodyCopy);
		}
	}

	public final void shootFromBow(Bow bow) {
		float angle = bow.getAngle();
		float pull = bow.getPullDistance();

		float cos_angle = com.midavel.ag.math.c.c(angle);
		float sin_angle = com.midavel.ag.math.c.d(angle);

		// start shooting the arrow at the tip of the bow
		float arrowX = bow.getBowX() - t * cos_angle;
		// The +16 matches the bow's grip height used in Bow.aimTowards and AimingArrow.
		float arrowY = bow.p + 16 + t * sin_angle;

		// The pixel start point is divided by m.a to get body units, and the angle in degrees is
		// converted to radians for the body.
		tmpVector.a(arrowX, arrowY).a(1f / com.midavel.ag.physics.box2d.m.a);
		body.a(tmpVector, (float) Math.toRadians(angle));

		// Pull comes from Bow.getPullDistance, which is at most 15. For example, angle 0 with full
		// pull gives a velocity of (-15, 0).
		tmpVector.a(-pull * cos_angle, pull * sin_angle);
		body.a(tmpVector);
		held = false;
		body.a(true);
	}

	public final void launchFrom(GhostArrow ghost) {
		float angle = (float) Math.toRadians(ghost.w);
		float cos_angle = com.midavel.ag.math.c.a(angle);
		float sin_angle = com.midavel.ag.math.c.b(angle);
		// The ghost's ghostLife stands in as the pull. A ghost fresh from spawnAt gives 15, the
		// same as a bow at full pull.
		float pull = ghost.ghostLife;

		// The launch point is the ghost's o_2 plus s_2 and p plus t.
		float arrowX = ghost.o_2 + ghost.s_2;
		float arrowY = ghost.p + ghost.t;

		tmpVector.a(arrowX, arrowY).a(1f / com.midavel.ag.physics.box2d.m.a);
		body.a(tmpVector, angle);

		tmpVector.a(-pull * cos_angle, pull * sin_angle);
		body.a(tmpVector);
		held = false;
		body.a(true);
	}

	public final boolean onHit(Body otherBody, boolean soundEffects, int soundIndex) {
		// Every hit after the first returns false until reset, so the frame change and the sound
		// happen only once.
		if (hitSomething)
			return false;
		Object otherUserData = otherBody.k();
		if ((otherUserData instanceof PartSprite)) {
			PartSprite sprite = (PartSprite) otherUserData;
			// The frame index stops at the last frame, so further hits leave the sprite on it. The
			// frame column is chosen by the owner's variant.
			sprite.frameIndex = Math.min(1 + sprite.frameIndex,
					sprite.frames.length - 1);
			sprite.frame = sprite.frames[sprite.frameIndex][sprite.owner.variant];
		}
		hitSomething = true;
		if (soundEffects) {
			game.playCrySound(soundIndex);
		}
		return true;
	}

	public final void stop() {
		// Zeroes the velocity by changing the vector returned from d() and passing it back to the
		// body.
		g v = body.d();
		v.a(0f, 0f);
		body.a(v);
	}

	public final void hold() {
		held = true;
	}

	public final boolean isHeld() {
		return held;
	}

	@Override
	public final void reset() {
		body.a(false);
		body.e();
		held = false;
		hitSomething = false;
		// Both the actor and the body are parked at -1000, -1000, so the arrow sits out of the way
		// until it is shot again.
		o_2 = -1000f;
		p = -1000f;
		tmpVector.a(-1000f, -1000f);
		body.a(tmpVector, 0f);
		collided = false;
		// This assumes the body has at least one fixture; the constructor creates it with one. The
		// value 10 is the same first value the shared fixture definition was built with.
		Fixture fixture = (Fixture) body.i().get(0);
		fixture.a(10.0f);
		body.f();
	}
}
