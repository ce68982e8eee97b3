/*
 * Hands a requested result to a ResultListener on the next update: the request methods only set
 * state, update makes the callback, and reset re-arms it. state holds one constant at a time and
 * is compared by equality, not as bit flags.
 */
package com.dratanex.shooter;

public final class ResultDispatcher implements com.midavel.game.Updatable {
	private static final int NONE    = 0;
	private static final int STARTED = 1;
	private static final int SUCCESS = 1 << 3;
	private static final int FAILURE = 1 << 4;
	private static final int RUNNING = 1 << 1;
		
	private boolean wasStarted;
	private boolean wasSuccess;
	private boolean wasFailure;
	
	private ResultListener listener;
	private com.midavel.game.GameBase owner;
	private int state;
	
	public ResultDispatcher(ResultListener listener, com.midavel.game.GameBase owner) {
		state = NONE;
		this.listener = listener;
		this.owner = owner;

		reset();
	}
	
	public final void requestSuccess() {
		// Requesting success again after it has fired does nothing until reset, since wasSuccess
		// stays true; the success and failure flags are separate, so each can fire once.
		state = SUCCESS;
	}
	
	public final void requestFailure() {
		state = FAILURE;
	}
	
	public final void requestRunning() {
		state = RUNNING;
	}
	
	public final boolean isRunning() {
		return state == RUNNING;
	}
	
	// Delivers the requested result to the listener on the update thread; success and failure only once.
	@Override
	public final void update(float delta) {
		// With a null listener the state is kept but nothing is ever delivered.
		if (listener != null) {
			switch (state) {
			case SUCCESS:
				if (!wasSuccess) {
					wasSuccess = true;
					listener.onSuccess();
					listener.onFinished();
				}
				break;
				
			case FAILURE:
				if (!wasFailure) {
					wasFailure = true;
					listener.onFailure();
					listener.onFinished();
				}
				break;
				
			case RUNNING:
				// Unlike success and failure, running fires on every update until the state
				// changes.
				listener.onRunning();
				break;
				
			case STARTED:
				if (!wasStarted) {
					wasStarted = true;
				}
			}
		}
	}

	public final void reset() {
		state = NONE;
		wasStarted = false; 
		wasSuccess = false;
		wasFailure = false;
	}
}
