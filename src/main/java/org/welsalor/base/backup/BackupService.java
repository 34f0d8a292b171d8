/*
 * Runs an automatic backup on the IntentService worker thread when the alarm fires, holding a
 * partial wake lock so the CPU stays on during the copy; errors are printed and swallowed.
 */
package org.welsalor.base.backup;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

import org.welsalor.base.util.Logger;

public class BackupService extends IntentService {
	public BackupService() {
		this("BackupService");
	}

	public BackupService(String name) {
		super(name);
	}

	/* (non-Javadoc)
	 * @see android.app.IntentService#onHandleIntent(android.content.Intent)
	 */
	@Override
	protected void onHandleIntent(Intent intent) {
		PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
		PowerManager.WakeLock wl = null;
		try
	{
	    wl = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "McBackupService");
	    wl.acquire();

	    Logger.log(this, "back up service started");

	    BackupManager bm = new BackupManager();
	    // A null comment with auto=true makes BackupManager use the auto-backup string.
	    bm.performBackup(getApplicationContext(), null, true);
	}
	catch (Exception e)
	{
		e.printStackTrace();
	}
	finally	{
	    wl.release();
	}
	}
}
