/*
 * Runs on the main thread and dispatches task messages: what 1 hands data[0] to the task's finish,
 * what 2 hands all of data to onProgressUpdate, and any other code is ignored.
 */
package com.welvaren.xutils.task;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class MessageHandler extends Handler{

	MessageHandler(){
		super(Looper.getMainLooper());
	}

	@Override
	public void handleMessage(Message msg) {
		TaskResult result=(TaskResult) msg.obj;
		if(msg.what==1){
			result.task.finish(result.data[0]);
		}else if(msg.what==2){
			result.task.onProgressUpdate(result.data);
		}
	}
}
