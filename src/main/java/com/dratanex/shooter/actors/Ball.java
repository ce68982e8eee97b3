package com.dratanex.shooter.actors;

import com.dratanex.shooter.Assets;
import com.dratanex.shooter.GameScene;
import com.dratanex.shooter.GameUtils;
import com.midavel.ag.graphics.g2d.SpriteBatch;
import com.midavel.ag.graphics.g2d.TextureRegion;
import com.midavel.ag.physics.box2d.Body;
import com.midavel.ag.physics.box2d.Joint;

/**
 * One rope link. Its hanger places it, joins it to its neighbours and draws it; the link follows
 * its body as it is drawn. The body starts inactive.
 */
public final class Ball extends SceneActor {
	private TextureRegion frame;
	private GameScene scene;
	public Body body;
	/** The joint that holds this link to the one above it, or to the ground for the first. */
	public Joint joint;

	public Ball(String name, GameScene scene) {
		super(name);
		this.scene = scene;
		this.frame = Assets.rope_path;
		this.q_2 = frame.l;
		this.r = frame.m;
		this.s_2 = q_2 / 2;
		this.t = r / 2;
		body = com.midavel.ag.physics.box2d.m.a(scene.world, this,
				com.midavel.ag.physics.box2d.BodyType.DynamicBody, HangerBase.ropeMaterial);
		body.a(this);
		body.a(false);
	}

	/**
	 * Centres the link on x, y, upright and at rest. The hanger has already worked out the place of
	 * link index of count, so neither changes how a link is placed.
	 */
	public final void place(float x, float y, int index, int count) {
		reset();
		o_2 = x - s_2;
		p = y - t;
		w = 0;
		body.a(new com.midavel.ag.math.g(x / HangerBase.worldScale, y / HangerBase.worldScale), 0f);
		body.e();
	}

	/** Lets go of whatever holds the link, so the cut rope falls. */
	public final void release() {
		if (joint != null) {
			scene.world.a(joint);
			joint = null;
		}
	}

	@Override
	protected final void drawSelf(SpriteBatch batch, float delta) {
		GameUtils.syncActorWithBody(this, body);
		batch.a(frame, o_2, p, s_2, t, q_2, r, u, v_2, w);
	}

	@Override
	public final void reset() {
		super.reset();
		body.a(false);
	}
}
