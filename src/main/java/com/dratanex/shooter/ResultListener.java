package com.dratanex.shooter;

/**
 * Callbacks from ResultDispatcher. onFinished follows onSuccess or onFailure, never onCancel.
 */
public interface ResultListener {
	void onSuccess();
	void onFailure();
	void onFinished();
	void onCancel();
}
