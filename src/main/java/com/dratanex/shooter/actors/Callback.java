/*
 * A single action with no arguments, which ControllerCallback implements.
 */
package com.dratanex.shooter.actors;

interface Callback
{
	public abstract void run();
}
