/*
 * Background thread that clears the logcat buffer and then follows its error-level output. Lines
 * from this app's process are stored through LogDao once AppConfig reports init done, and each one
 * is also sent to the service's handler to be shown.
 */
package org.welsalor.base;

import android.os.Message;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import org.welsalor.base.database.LogDao;
import org.welsalor.base.util.Logger;

class LogcatReader extends Thread {
	final LogService service;

	LogcatReader( LogService service ) {
		this.service = service;
	}


	@Override
	public void run() {
		Process process = null;
		try {
			// Clearing first means errors logged before this start are not read again.
			Runtime.getRuntime().exec( new String[] { "logcat", "-c" } );
			process = Runtime.getRuntime().exec( new String[] { "logcat", "*:E" } );
			BufferedReader bufferedReader = new BufferedReader(new InputStreamReader( process.getInputStream() ) );

			// stopped is checked only after a line arrives, so after onDestroy the loop can stay
			// blocked in readLine until logcat prints again.
			while( !service.stopped ) {
				String line = bufferedReader.readLine();
				// the output ended: logcat has exited
				if (line == null)
					break;
				// only error lines that belong to this process
				if (line != null && line.indexOf(service.pid + ")") > 0) {
					// Before setup has finished, lines are still shown but not stored.
					if (AppConfig.getInstance().getInitDone()) {
						LogDao.getInstance().addLog(5, "Error", line,
								System.currentTimeMillis());
					}
					Message msg = Message.obtain();
					msg.obj = line;
					service.logHandler.sendMessage(msg);
				}
			}

		} catch ( Exception e ) {
			e.printStackTrace();

			Logger.log( this, "Logging error:" + e.getLocalizedMessage() );
		} finally {
			// destroy also closes the process's streams, and with them the reader
			if (process != null)
				process.destroy();
		}
	}
}
