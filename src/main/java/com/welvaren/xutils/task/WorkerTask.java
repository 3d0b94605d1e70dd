/*
 * Callable behind a task's future: it marks the owner invoked, drops the thread to background
 * priority, then runs doInBackground and posts the result.
 */
package com.welvaren.xutils.task;

import android.os.Process;

/***
 * 主要是为了封装需要在新线程中执行的任务
 */
class WorkerTask extends WorkerCallable{

	final BackgroundTask owner;
	
	WorkerTask(BackgroundTask task){
		owner=task;
	}
	
	@Override
	public Object call() {
		owner.taskInvoked.set(true);
		Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
		return owner.postResult(owner.doInBackground(params));
	}

}
