/*
 * Draws an aiming arrow that follows its Bow, and draws it only while the bow reports isDrawing.
 * Each update it re-derives its placement from the bow's w and the bow's grip point. When a draw
 * ends, the last angle, scale and position are stored. On the next draw, if aiming is on, a
 * half-alpha copy of that stored arrow is drawn under the live one. reset clears the stored arrow
 * and re-reads the intro flag from the Game.
 */
package com.dratanex.shooter.actors;

import com.midavel.ag.graphics.g2d.SpriteBatch;
import com.dratanex.shooter.Assets;
import com.dratanex.shooter.Game;
import com.dratanex.shooter.GameActivity;

public final class AimingArrow extends SceneActor {
	private Bow bow;
	private boolean aiming;
	/**
	 * A value of -1 means no finished draw has been stored yet. drawSelf shows the faded copy only
	 * once this is positive.
	 */
	private float savedScale = -1.0F;
	private float savedAngle = 0.0F;
	/**
	 * Set on every update while the bow is drawing, so the first update after drawing stops can
	 * detect the release.
	 */
	private boolean wasAiming = false;
	private float savedX;
	private float savedY;
	private Game game;

	public AimingArrow(String name, Bow owner) {
		super(name);
		this.bow = owner;
		this.q_2 = Assets.aiming_arrow.j;
		this.r = Assets.aiming_arrow.k;
		this.s_2 = (this.q_2 * 0.5F);
		this.t = 0.0F;
		// com.midavel.game.Globals.platform must already be a GameActivity when this is constructed.
		this.game = ((GameActivity) com.midavel.game.Globals.platform).game2;
	}

	@Override
	public final void reset() {
		super.reset();
		this.savedScale = -1.0F;
		followBow();
		// The faded copy is drawn only when the Game asks for the intro.
		this.aiming = this.game.shouldShowIntro();
	}

	private void followBow() {
		// The placement is recomputed only when the bow's w has changed since the last call. The
		// offsets 23 along the angle and 16 up are the same grip point that Bow.getBowX and
		// Bow.aimTowards use.
		if (this.w != this.bow.w) {
			this.w = this.bow.w;
			float offsetX = this.bow.getBowX()
					- 23.0F * com.midavel.ag.math.c.c(this.w);
			float offsetY = this.bow.p + 16.0F
					+ 23.0F * com.midavel.ag.math.c.d(this.w);
			o_2 = (offsetX - this.q_2 / 2.0F);
			p = offsetY;
		}
	}

	@Override
	protected final void a(float delta) {
		super.a(delta);
		followBow();
		if (this.bow.isDrawing()) {
			this.wasAiming = true;
		} else if (this.wasAiming) {
			// This branch runs once, on the first update after the bow leaves the drawing state,
			// and captures the arrow as it was at release.
			this.wasAiming = false;
			this.savedAngle = this.w;
			this.savedScale = this.v_2;
			this.savedX = this.o_2;
			this.savedY = this.p;
		}
	}

	@Override
	protected final void drawSelf(SpriteBatch batch, float delta) {
		if (this.bow.isDrawing()) {
			if (this.aiming && (this.savedScale > 0.0F)) {
				// Alpha is halved for the stored arrow and then restored, so the live arrow below
				// is drawn at full alpha.
				batch.a(this.x.r, this.x.g, this.x.b,
						this.x.a * 0.5F);
				batch.a(Assets.aiming_arrow, this.savedX,
						this.savedY, this.s_2, this.t, this.q_2,
						this.r, this.u, this.savedScale,
						this.savedAngle);
				batch.a(this.x.r, this.x.g, this.x.b,
						this.x.a);
			}

			batch.a(Assets.aiming_arrow, this.o_2, this.p,
					this.s_2, this.t, this.q_2, this.r, this.u,
					this.v_2, this.w);
		}
	}
}
