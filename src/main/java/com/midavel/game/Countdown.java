/*
 * Timer that lowers its remaining seconds by each update's delta and leaves run to subclasses;
 * Screen.step runs it once remaining reaches zero or below.
 */
package com.midavel.game;

public abstract class Countdown implements Updatable, Runnable {
	private float remaining;
	private float duration;
	
	public Countdown() {
		this(0);
	}
	
	public Countdown(float time) {
		this.duration = time;
		this.reset();
	}
	
	public final float getRemaining() {
		return remaining;
	}
	
	@Override
	public final void update(float delta) {
		remaining -= delta;
	}
	
	public final void reset() {
		remaining = duration;
	}
}
