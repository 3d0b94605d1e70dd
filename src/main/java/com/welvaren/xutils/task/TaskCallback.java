/*
 * Hook that TaskRunnable calls right after its future has run.
 */
package com.welvaren.xutils.task;

// Called on the worker thread once the task's work has run.
public interface TaskCallback {

	void onFinished();
}
