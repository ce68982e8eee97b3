package com.dratanex.shooter.actors;

/**
 * Forwards run() to Bow.onAnimationFinished for the given Bow.
 */
final class ControllerCallback implements Callback
{
	private Bow target;

	ControllerCallback(Bow target)
	{
		this.target = target;
	}

	@Override
	public final void run()
	{
		Bow.onAnimationFinished(this.target);
	}
}
