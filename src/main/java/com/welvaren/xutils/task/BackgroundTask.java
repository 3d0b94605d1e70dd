/*
 * Runs a one-shot background job. executeOnExecutor calls onPreExecute on the caller's thread,
 * stores the arguments in the worker and hands the future, wrapped with the callback, to the
 * executor. The worker runs doInBackground and posts the result as message 1 through the shared
 * handler. publishProgress posts message 2 unless the task is cancelled. finish then routes the
 * result to onCancelled or onPostExecute.
 */
package com.welvaren.xutils.task;

import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class BackgroundTask {
	//分发任务结果与进度的消息处理
	private static final MessageHandler handler=new MessageHandler();
	
	public static final Executor serialExecutor=new SerialExecutor();
	
	/**
	 * Set by the first executeOnExecutor call, so any later call throws and each instance runs
	 * only once.
	 */
	private volatile boolean executed=false;
	
	/**
	 * Set by cancel before the future is cancelled, so finish and publishProgress see the
	 * cancellation even if the future call fails.
	 */
	private final AtomicBoolean cancelled=new AtomicBoolean();
	
	/**
	 * Set by the worker as soon as call starts, so postResultUnlessInvoked posts nothing once the
	 * worker can post the result itself.
	 */
	final AtomicBoolean taskInvoked=new AtomicBoolean();
	
	//在后台线程中执行doInBackground的任务及其FutureTask包装
	private final WorkerCallable worker;
	
	private final FutureTask future;
	
	public BackgroundTask(){
		worker=new WorkerTask(this);
		future=new TaskFuture(this, worker);
	}
	
	//任务尚未被调用时才发送结果
	void postResultUnlessInvoked(Object result) {
        if (!taskInvoked.get()) {
            postResult(result);
        }
    }
	
	//消息1：任务结果
	Object postResult(Object o) {
        handler.obtainMessage(1, new TaskResult(this, o)).sendToTarget();
        return o;
    }
	
	
	/**
	 * A result can still arrive after cancel(false) stops nothing mid-run; the flag check sends it
	 * to onCancelled(result) instead of onPostExecute.
	 */
	final void finish(Object result) {
        if (isCancelled()) {
            onCancelled(result);
        } else {
            onPostExecute(result);
        }
    }
	
	public final BackgroundTask executeOnExecutor(Executor exec,TaskCallback callback,Object... data){
		if(executed){
			throw new IllegalStateException("Cannot execute task: the task is already executed.");
		}
		executed=true;
		// Runs before the arguments are stored and the work is queued, so it always comes before
		// doInBackground.
		onPreExecute();
		worker.params=data;
		exec.execute(new TaskRunnable(callback,future));
		return this;
	}
	
	//后台任务准备之前执行
	protected void onPreExecute(){
		
	}
	
	//后台任务执行完成之后执行
	protected void onPostExecute(Object result){
		
	}
	
	protected void onProgressUpdate(Object... value){
		
	}
	
	protected abstract Object doInBackground(Object... data);
	
	//任务被取消时执行
	protected void onCancelled(){
		
	}
	
	//任务被取消时执行，默认调用onCancelled()
	protected void onCancelled(Object result){
		onCancelled();
	}
	
	//消息2：进度更新
	protected final void publishProgress(Object... progress){
		if(!isCancelled()){
			handler.obtainMessage(2, new TaskResult(this,progress))
		    .sendToTarget();
		}
	}
	
	public final boolean cancel(boolean mayInterruptIfRunning){
		cancelled.set(true);
		return future.cancel(mayInterruptIfRunning);
	}
	
	public final boolean isCancelled(){
		return cancelled.get();
	}
	
}
