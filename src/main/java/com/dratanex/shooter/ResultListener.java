package com.dratanex.shooter;

/**
 * Callbacks from ResultDispatcher. onFinished follows onSuccess or onFailure, never onRunning.
 */
public interface ResultListener {
	void onSuccess();
	void onFailure();
	void onFinished();
	void onRunning();
}
