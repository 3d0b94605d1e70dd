/*
 * Pairs a task with the values that a handler message carries to it.
 */
package com.welvaren.xutils.task;

class TaskResult {

	final BackgroundTask task;
	final Object[] data;

	TaskResult(BackgroundTask task,Object... data){
		this.task=task;
		this.data=data;
	}
}
