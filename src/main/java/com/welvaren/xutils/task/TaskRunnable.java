/*
 * Runs a future on the calling thread, then calls the callback if one was given. An exception from
 * the work is kept inside the future rather than thrown here, so the callback still runs.
 */
package com.welvaren.xutils.task;

import java.util.concurrent.FutureTask;

class TaskRunnable implements Runnable{

	private final TaskCallback callback;
	private final FutureTask future;

	TaskRunnable(TaskCallback callback,FutureTask future){
		this.callback=callback;
		this.future=future;
	}

	@Override
	public void run() {
		future.run();
		if(callback!=null){
			callback.onFinished();
		}
	}
}
