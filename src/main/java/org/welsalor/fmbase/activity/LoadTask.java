/*
 * Thread base for search work that reports back to the file browser through its handler.
 * requestStop only raises stopRequested, so the work must check that flag itself to end early.
 * notifyFinished sends one message to the browser handler, chosen by browser.hasMatches().
 */
package org.welsalor.fmbase.activity;

import android.content.Context;
import android.os.Message;
import android.os.PowerManager;

/**
 * Base for search workers. The constructor builds a wake lock tagged "FileBrowser" but does not
 * acquire it.
 */
public class LoadTask  extends Thread
{
    final FileBrowser browser;
    boolean stopRequested = false;
    protected PowerManager.WakeLock wakeLock;
    public boolean finished = false;
    Context context;

    public LoadTask(FileBrowser browser, Context ctx){
        super();
        this.browser = browser;
        this.context = ctx;
        // context must be assigned before this call, because acquireWakeLock reads it to reach the
        // power service.
        acquireWakeLock();
    }

    protected void acquireWakeLock() {
        PowerManager powerMgr = (PowerManager)
                
                context.getSystemService(Context.POWER_SERVICE);
        wakeLock = powerMgr.newWakeLock(
                PowerManager.SCREEN_DIM_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE, "FileBrowser");
    }

    /**
     * Only sets a flag. The thread is not interrupted.
     */
    public void requestStop() {
        stopRequested = true;
    }

    protected void notifyFinished()
    {
        // 40008: show the results, 40005: hide the wait dialog
        Message msg = browser.handler.obtainMessage(browser.hasMatches() ? 40008 : 40005, 0, 0, null);
        browser.handler.sendMessage(msg);
    }
}
