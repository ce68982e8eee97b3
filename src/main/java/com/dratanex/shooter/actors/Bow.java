/*
 * Runs the bow as a small state machine driven by frame animations. drawBow plays the draw frames
 * in state 1, and releaseBow plays the release frames in state 2. When a non-looping animation
 * ends, the listener runs. onAnimationFinished moves state 2 to 3, plays the idle frames and calls
 * scene.fireArrow, then moves state 3 back to 0. aimTowards turns a target point into w, angle,
 * pull distance and the aiming arrow's scale. The bow owns its AimingArrow and updates and draws
 * it right after itself.
 */
package com.dratanex.shooter.actors;

import android.graphics.RectF;

import com.midavel.ag.graphics.g2d.SpriteBatch;
import com.midavel.ag.graphics.g2d.TextureRegion;
import com.dratanex.shooter.Assets;
import com.dratanex.shooter.GameScene;
import com.dratanex.shooter.GameUtils;

import java.util.List;

public final class Bow extends SceneActor {
	private float pullDistance;
	
	/**
	 * State values: 0 is idle, 1 is drawing, 2 is releasing, and 3 is playing the idle frames
	 * after a release.
	 */
	int state = 0;
	int[] idleFrames = (new int[] { 3, 4, 5, 6, 7, 8 });

	private int[] drawFrames;
	GameScene scene;
	private float angle;
	private float aimX;
	private float aimY;
	private RectF hitBox;
	private float elapsed;
	private int[] releaseFrames;
	private Callback listener;
	private boolean animating;
	private int[] animationFrames;
	private boolean loop;
	private float frameDuration;
	private TextureRegion currentFrame;
	private TextureRegion restFrame;
	private AimingArrow aimer;
	private List frames;

	// after the release frames, play the idle frames, then return to idle
	static void onAnimationFinished(Bow bow) {
		// fireArrow is called after state becomes 3, so isDrawing is already false when the scene
		// fires.
		switch (bow.state) {
		case 2:
			bow.state = 3;
			bow.playAnimation(bow.idleFrames);
			bow.scene.fireArrow();
			break;
		case 3:
			bow.state = 0;
			break;
		default:
			break;
		}
	}

	public Bow(String name, GameScene scene) {
		super(name);
		drawFrames = new int[] { 9, 10, 11, 12, 13, 14, 15, 16 };
		releaseFrames = new int[] { 1, 2 };
		
		this.scene = scene;
		n = true;
		restFrame = (TextureRegion) Assets.bow.get(0);
		q_2 = restFrame.l;
		r = restFrame.m;
		s_2 = 23.0F;
		t = 16.0F;
		// The hit box reaches 20 past the rest frame on every side. positionAt moves it with
		// offsetTo and keeps its size.
		hitBox = new RectF(-20.0F, -20.0F, 20.0F+q_2, 20f+r);
		listener = new ControllerCallback(this);
		frames = Assets.bow;

		// resetBow sets currentFrame, which positionAt, getBowX and drawSelf read.
		resetBow();
		aimer = new AimingArrow("aiming.arrow", this);
	}

	public final void positionAt(float x, float y, int rotation) {
		// Places the bow so that its grip point (currentFrame.h + 23, currentFrame.i + 16) lands
		// on x, y; getBowX undoes the x part. For example, h = 0 and x = 100 give o_2 = 77 and
		// getBowX = 100.
		o_2 = (x - (currentFrame.h + 23));
		p = (y - (currentFrame.i + 16));
		w = rotation;
		// Resetting the aimer re-derives its placement from the new position and w.
		aimer.reset();
		hitBox.offsetTo(o_2 - 20.0F, p - 20.0F);
	}

	public final boolean contains(float x, float y) {
		return hitBox.contains(x, y);
	}

	@Override
	protected final void a(float delta) {
		int i = 0;
		super.a(delta);

		if (animating) {
			elapsed += delta;

			// Example: with frameDuration 0.05 and elapsed 0.12, the frame index is 2. Once the
			// index reaches the frame count, a non-looping animation clears animating before it
			// runs the listener, so the listener fires once.
			int frameIndex = (int) (elapsed / frameDuration);
			if (frameIndex >= animationFrames.length) {
				if (!loop) {
					animating = false;
					if (listener != null)
						listener.run();
				} else {
					currentFrame = (TextureRegion) frames.get(animationFrames[i]);
				}
			} else {
				i = frameIndex;
				currentFrame = (TextureRegion) frames.get(animationFrames[i]);
			}
		}
		aimer.a(delta);
	}

	public final void drawBow() {
		state = 1;
		playAnimation(drawFrames);
	}

	public final void releaseBow() {
		state = 2;
		playAnimation(releaseFrames);
	}

	public final void resetBow() {
		state = 0;
		currentFrame = (TextureRegion) frames.get(0);
		animating = false;
	}

	public final boolean isIdle() {
		return state == 0;
	}

	public final boolean isDrawing() {
		return state == 1;
	}

	public final float getBowX() {
		return o_2 + currentFrame.h + 23.0F;
	}

	@Override
	protected final void drawSelf(SpriteBatch batch, float delta) {
		// Adding currentFrame.h and .i to the position and subtracting them from s_2 and t keeps
		// the pivot at 23, 16 from o_2, p for every frame.
		batch.a(
				currentFrame,
				o_2 + currentFrame.h,
				p + currentFrame.i,
				s_2 - currentFrame.h,
				t - currentFrame.i,
				currentFrame.j,
				currentFrame.k,
				1.0F,
				1.0F,
				w);
		aimer.a(batch, delta);
	}

	public final void aimTowards(float targetX, float targetY) {
		// A target within 1 unit of the last aim point on both axes is ignored, and nothing is
		// recomputed.
		if ((Math.abs(targetX - aimX) < 1.0F) && (Math.abs(targetY - aimY) < 1.0F))
			return;
		aimX = targetX;
		aimY = targetY;

		float dx = targetX - getBowX();
		float dy = targetY - (p + 16);
		float distance = (float) Math.sqrt(dx * dx + dy * dy);

		float a;
		if (distance > 0.0F) {
			// The atan2Degrees result is shifted by -180 and wrapped into the range 0 to 360. A
			// zero distance gives angle 0.
			a = GameUtils.atan2Degrees(dx, dy) - 180.0F;
			if (a < 0.0F)
				a += 360.0F;
			else if (a > 360.0F)
				a -= 360.0F;
		} else {
			a = 0;
		}
		w = a;
		// The aiming arrow's scale grows from 0.1 at distance 0 to 0.6 at distance 50 and beyond.
		// For example, distance 25 gives 0.35.
		aimer.v_2 = (0.1F + 0.5F * Math.min(1.0F,
				distance / 50.0F));
		// The stored pull is capped at 50, and getPullDistance maps 0 to 50 onto 0 to 15. For
		// example, 50 gives 15 and 25 gives 7.5.
		pullDistance = Math.min(50.0F, distance);
		angle = a;
	}

	private void playAnimation(int[] frames) {
		animating = true;
		animationFrames = frames;
		frameDuration = 0.05F;
		loop = false;
		// The parameter frames hides the field, so this.frames is the texture list and frames
		// holds the indices into it.
		currentFrame = (TextureRegion) this.frames.get(frames[0]);
		elapsed = 0.0F;
	}
	
	public final float getAngle() {
		return angle;
	}

	public final float getPullDistance() {
		return 15.0F * (pullDistance / 50.0F);
	}
}
