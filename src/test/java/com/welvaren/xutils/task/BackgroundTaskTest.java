/*
 * Drives BackgroundTask under Robolectric. Each run builds a task that sums its arguments, records
 * every hook with a star when it ran off the main thread, and waits for the completion callback.
 * It then drains the main looper so that queued progress and result messages are delivered. The
 * expected strings fix the order: the work and the callback run on the worker, then progress and
 * the result run on the main thread.
 */
package com.welvaren.xutils.task;

import static org.junit.Assert.*;

import java.util.*;
import java.util.concurrent.*;
import java.util.concurrent.locks.LockSupport;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class BackgroundTaskTest {
	private final Thread main = Thread.currentThread();
	private final List<String> lines = new CopyOnWriteArrayList<>();
	private final CountDownLatch done = new CountDownLatch(1);
	private BackgroundTask task;
	private String cancelAt;

	// Prints and notes the line, with * when off the main thread.
	private void say(String line) {
		System.out.println(line);
		lines.add(Thread.currentThread() == main ? line : line + "*");
		// A hook whose line matches cancelAt cancels the task from inside that hook, so each test
		// picks the moment of cancellation.
		if (line.equals(cancelAt)) task.cancel(false);
	}

	private String run(Object... numbers) throws Exception {
		task = new BackgroundTask() {
			protected void onPreExecute() { say("start"); }
			protected Object doInBackground(Object... data) {
				say("summing");
				int sum = 0;
				// Publishes running totals. For 1, 2, 3, 4 these are 1, 3, 6 and 10, and the
				// return value is 10.
				for (Object number : data) publishProgress(sum += (Integer) number);
				return sum;
			}
			protected void onProgressUpdate(Object... value) { say("progress: " + value[0]); }
			protected void onPostExecute(Object result) { say("result: " + result); }
			protected void onCancelled(Object result) { say("cancelled: " + result); }
		};
		task.executeOnExecutor(BackgroundTask.serialExecutor, () -> { say("callback"); done.countDown(); }, numbers);
		assertTrue(done.await(5, TimeUnit.SECONDS));
		// Progress and result messages posted by the worker wait in the main looper until it is
		// idled, which is why they follow callback* in the list.
		ShadowLooper.idleMainLooper();
		return lines.toString();
	}

	@Test
	public void example() throws Exception {
		assertEquals("[start, summing*, callback*, progress: 1, progress: 3, progress: 6, progress: 10, result: 10]",
				run(1, 2, 3, 4));
	}

	@Test
	public void cancelWhileRunningDropsProgress() throws Exception {
		cancelAt = "summing";
		// Cancelled during the work, the loop still adds 1+2=3, but its progress is dropped and
		// onCancelled receives 3 instead of onPostExecute being called.
		assertEquals("[start, summing*, callback*, cancelled: 3]", run(1, 2));
	}

	@Test
	public void cancelBeforeRunSkipsTheWork() throws Exception {
		cancelAt = "start";
		// Cancelled in onPreExecute, the work never runs, so there is no summing line and the
		// cancelled result is null.
		assertEquals("[start, callback*, cancelled: null]", run(1, 2));
	}

	@Test(expected = IllegalStateException.class)
	public void secondExecuteThrows() throws Exception {
		run();
		// A task that has already run cannot be executed a second time.
		task.executeOnExecutor(BackgroundTask.serialExecutor, null);
	}

	@Test
	public void serialExecutorRunsOneAtATimeInOrderPastAFailure() throws Exception {
		BackgroundTask.serialExecutor.execute(() -> {
			say("a");
			// Holding a for 20 ms keeps the worker busy, so b could only appear before a done if
			// commands overlapped.
			LockSupport.parkNanos(20_000_000);
			say("a done");
			// The throw shows that a failing command does not stop later commands from running.
			throw new IllegalStateException();
		});
		BackgroundTask.serialExecutor.execute(() -> { say("b"); done.countDown(); });
		assertTrue(done.await(5, TimeUnit.SECONDS));
		assertEquals("[a*, a done*, b*]", lines.toString());
	}
}
