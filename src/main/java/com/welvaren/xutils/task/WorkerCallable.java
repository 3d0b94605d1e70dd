/*
 * Base Callable for a task's work, with a params array field.
 */
package com.welvaren.xutils.task;

import java.util.concurrent.Callable;

abstract class WorkerCallable implements Callable<Object>{

	Object[] params;
}
