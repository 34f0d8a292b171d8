/*
 * Base thread for thumbnail work, with empty hooks and a stop flag. Stopping is cooperative:
 * shouldStopNow only sets a volatile flag, which the subclass's loop must read through shouldStop.
 */
package org.welsalor.fmbase.sort;

import android.content.Context;
import android.os.Handler;
import android.os.PowerManager;

/**
 * Worker thread behind ThumbnailThread. run() calls setup, runLoop and onStop in that order; the
 * loop ends once shouldStopNow has been called. The wake lock is only created here, the subclass
 * acquires and releases it.
 */
public class ThumbnailWorker extends Thread {
	protected Context context;

	protected PowerManager.WakeLock wakeLock;

	/**
	 * Set by the subclass as it goes: 2 once set up, 7 once stopped.
	 */
	protected int state = 0;

	/**
	 * Volatile, so a stop set from another thread is seen by the worker without locking.
	 */
	private volatile boolean stopRequested = false;

	public ThumbnailWorker(Context context, Handler handler) {
		super("ThumbnailWorker");
		this.context = context;
		PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
		// getSystemService may return null; in that case wakeLock stays null, and subclasses must
		// check it before use.
		if (pm != null) {
			wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "ThumbnailWorker");
		}
	}

	public void setup() {
	}

	/**
	 * Has no work of its own. The subclass runs its loop after calling this, until shouldStop
	 * returns true.
	 */
	protected void runLoop() {
	}

	public void onStop() {
	}

	boolean shouldStop() {
		return stopRequested;
	}

	void shouldStopNow() {
		stopRequested = true;
	}

	@Override
	public void run() {
		setup();
		runLoop();
		onStop();
	}
}
