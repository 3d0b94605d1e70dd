/*
 * Future for a task's work whose completion hook hands the result, or null when it was cancelled,
 * to the task's postResultUnlessInvoked. done() runs only after the future has completed, so get()
 * returns at once.
 */
package com.welvaren.xutils.task;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

class TaskFuture extends FutureTask<Object>{

	private final BackgroundTask task;

	TaskFuture(BackgroundTask task,WorkerCallable worker){
		super(worker);
		this.task=task;
	}

	@Override
	protected void done() {
		try {
			task.postResultUnlessInvoked(isCancelled()?null:get());
		} catch (InterruptedException | ExecutionException e) {
			throw new RuntimeException(e.getCause());
		}
	}
}
