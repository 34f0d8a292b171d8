/*
 * Thread base class that keeps a cancel flag and creates, at construction, a screen-dim wake lock
 * that finalize releases if it is still held.
 */
package org.welsalor.fmbase.activity;

import android.content.Context;
import android.os.PowerManager;

import org.welsalor.fmbase.sort.FileLog;

class WakeLockThread extends Thread {
    final FileMan fileMan;
    boolean cancelled = false;
    boolean running = true;
    Context context;
    protected PowerManager.WakeLock wakeLock;

    public WakeLockThread(FileMan fileMan, Context context) {
        super();
        this.fileMan = fileMan;
        this.context = context;
        // newWakeLock only creates the lock, and nothing in this class acquires it.
        acquireWakeLock();
    }

    private void acquireWakeLock() {
        final PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // ON_AFTER_RELEASE keeps the screen on briefly after the lock is released.
        this.wakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK |
                                       PowerManager.ON_AFTER_RELEASE, "FileMan");
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void cancel() {
        running = true;
        cancelled = true;
    }

    @Override
    public void finalize() {
        FileLog.debug("FileMan", "******* Thread finalize ***********");
        // The null check covers a wake lock that was never created.
        if (null != wakeLock) {
            // isHeld avoids releasing a lock that is not held, which the platform rejects with an
            // exception.
            if (wakeLock.isHeld()) {
                wakeLock.release();
            }
        }
    }
}
