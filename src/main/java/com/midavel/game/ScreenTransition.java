package com.midavel.game;

/**
 * While active, it is updated each frame instead of a screen, until isComplete is true. reset is
 * called before each reuse.
 */
public interface ScreenTransition {

	/**
	 * Update the transition.
	 * 
	 * @param from
	 *            the previous screen.
	 * @param to
	 *            the next screen.
	 */
	public void update(float delta, Screen from, Screen to);

	/**
	 * Checks if the transition effect is finished.
	 * 
	 * @return true if finished.
	 */
	public boolean isComplete();

	/**
	 * Reset the transition animation.
	 */
	public void reset();
}
