/*
 * Host services used by GameBase and ExitTask: the platform type, posting a task for later
 * execution, and event logging.
 */
package com.midavel.game;

public interface Platform {
	
	public ApplicationType getPlatform();

	public void post(Runnable task);
	
	public void logEvent(String eventId, String message);
}
