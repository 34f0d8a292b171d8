/*
 * Unbound service that starts a LogcatReader thread on create and sets stopped on destroy. The
 * thread uses pid to filter lines, polls stopped to know when to quit, and posts matching lines
 * through logHandler.
 */
package org.welsalor.base;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

public class LogService extends Service {
	
	private LogcatReader logcatThread;
	public int pid;
	public boolean stopped;
	
	Handler logHandler = new LogHandler( this );

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
	
	@Override
	public void onCreate() {
		pid = android.os.Process.myPid();
		logcatThread = new LogcatReader( this );
		logcatThread.start();
		super.onCreate();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		stopped = true;
		logcatThread = null;
	}
	
}
