package org.renvaren.app.android.common.components;

/** Called when a task is finished */
public interface OnFinishedListener {
	/**
	 * Carries no result or error; callers read state after it fires.
	 */
	void onFinished();
}
