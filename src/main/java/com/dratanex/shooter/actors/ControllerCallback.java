package com.dratanex.shooter.actors;

/**
 * Forwards run() to the given Bow's fireCallback.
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
		this.target.fireCallback();
	}
}
