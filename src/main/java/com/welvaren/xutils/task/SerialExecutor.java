/*
 * Sends every command to one worker thread, so commands run one at a time in the order they were
 * submitted.
 */
package com.welvaren.xutils.task;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

class SerialExecutor implements Executor{

	private final Executor thread=Executors.newSingleThreadExecutor();

	@Override
	public void execute(Runnable command) {
		thread.execute(command);
	}
}
