/*
 * Copies the app's database files into a timestamped folder on external storage, records each copy
 * in the backup table, and keeps an alarm set for the next automatic backup. performBackup picks
 * the source path by ad state. It copies every prefix-matching sibling when there are several, or
 * else the single database file, then writes a row through BackupDao; on automatic runs an
 * existing auto row only has its comment refreshed. Every exit path, success or failure, calls
 * scheduleNextBackup, which keeps the daily chain going. Scheduling does nothing while auto backup
 * is off in AppConfig.
 */
package org.welsalor.base.backup;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.Calendar;
import java.util.Date;

import org.welsalor.base.AppConfig;
import org.welsalor.base.BaseLicenseHelper;
import org.welsalor.base.R;
import org.welsalor.base.database.BackupDao;
import org.welsalor.base.database.BaseDao;
import org.welsalor.base.util.DateFormatter;
import org.welsalor.base.util.Logger;

public class BackupManager {
	/**
	 * Asks the source channel to transfer its full size into the destination, starting at offset
	 * zero; an I/O error is printed and rethrown so performBackup's catch turns it into a false
	 * result.
	 */
	private void copyFile(File src, File dst) throws IOException { 
		FileChannel inChannel = new FileInputStream(src).getChannel(); 
		FileChannel outChannel = null; 
		try { 
			outChannel = new FileOutputStream(dst).getChannel(); 
			inChannel.transferTo(0, inChannel.size(), outChannel); 
		} catch (IOException e) { 
			e.printStackTrace(); 
			throw e; 
		} finally { 
			if (inChannel != null) 
				inChannel.close(); 
			if (outChannel != null) 
				outChannel.close(); 
		} 
	}

	@SuppressWarnings("deprecation")
	public boolean performBackup(Context c, String comment, boolean auto) {
		File database = null;
		// With ads enabled the database is looked up in the app's files directory, otherwise in
		// the databases directory; both use the same file name from BaseDao.
		if (BaseLicenseHelper.getInstance().isAdEnabled())
		{
			database = c.getFileStreamPath(BaseDao.getInstance().getDbFileName());
			
		}
		else
		{
			database = c.getDatabasePath(BaseDao.getInstance().getDbFileName());
		}
        Logger.log(this, "File to backup:" + database.getAbsolutePath());
    	// Backups go to MC_Backup/<package name>/<yyyy-MM-dd-HH-mm>, so two runs within the same
    	// minute share one folder and overwrite each other's files.
    	File bfolder = new File(Environment.getExternalStorageDirectory(), "MC_Backup");
    	if (!bfolder.exists())
    		bfolder.mkdirs();
    	bfolder = new File(bfolder, c.getPackageName());
    	if (!bfolder.exists())
    		bfolder.mkdirs();
    	try {
        	bfolder = new File(bfolder, DateFormatter.format(new Date(), "yyyy-MM-dd-HH-mm"));
        	if (!bfolder.exists())
        		bfolder.mkdirs();
    		File parent = database.getParentFile();
    		if (parent.isDirectory()) {
    			String[] files = parent.list(new BackupFileFilter(this));
    			// With more than one match, all prefix-matching files are copied and their paths
    			// joined with commas into one backupPath value; a single match falls through to
    			// the single-file copy below.
    			if (files != null && files.length > 1) {
    				StringBuilder backupFiles = null;
    				for (String file : files) {
        	        	File bf = new File(bfolder, file);
        	        	bf.createNewFile();
    					copyFile(new File(parent, file), bf);
    					if (backupFiles == null) {
    						backupFiles = new StringBuilder();
    						backupFiles.append(bf.getAbsolutePath());
    					} else {
    						backupFiles.append(",").append(bf.getAbsolutePath());
    					}
    				}
    	    		if (auto)
    	    		{
    	    			String comment_auto = c.getString(R.string.auto_backup);
    	            	// Only one automatic row is kept: if one exists, only its comment is reset
    	            	// and the new paths are not stored; otherwise a new row with backupAuto=1
    	            	// is inserted.
    	            	if (BackupDao.getInstance().hasAutoBackup())
    	            		BackupDao.getInstance().updateComment(comment_auto);
    	            	else
    	            		BackupDao.getInstance().insertWithComment(backupFiles.toString(), comment_auto, auto);
    	    		}
    	    		else
    		    		BackupDao.getInstance().insertWithComment(backupFiles.toString(), comment, false);
    				Logger.log(this, "backup:" + backupFiles.toString());
    				scheduleNextBackup(c);
    				return true;
    			}
    		}
        	File bf = new File(bfolder, BaseDao.getInstance().getDbFileName());
        	bf.createNewFile();
			copyFile(database, bf);
    		if (auto)
    		{
    			String comment_auto = c.getString(R.string.auto_backup);
            	if (BackupDao.getInstance().hasAutoBackup())
            		BackupDao.getInstance().updateComment(comment_auto);
            	else
            		BackupDao.getInstance().insertWithComment(bf.getAbsolutePath(), comment_auto, auto);
    		}
    		else
	    		BackupDao.getInstance().insertWithComment(bf.getAbsolutePath(), comment, false);
			Logger.log(this, "backup:" + bf.getAbsolutePath());
    	} catch (Exception e) {
    		e.printStackTrace();
    		// Rescheduling even after a failure keeps the automatic chain alive; the caller only
    		// sees false.
    		scheduleNextBackup(c);
    		return false;
    	}
    	scheduleNextBackup(c);
    	return true;
	}

	/**
	 * Called on each normal activity start, so the daily alarm is set while auto backup is on.
	 */
	public static void init(Context context)
	{
		scheduleNextBackup(context);
	}

	/**
	 * Sets a wake-up alarm for 14:00 today, or tomorrow when the current hour is already 14 or
	 * later; at 13:59 it targets today at 14:00, at 14:00 it targets tomorrow at 14:00. The
	 * PendingIntent always uses request code 0 and the same intent, so each call replaces the
	 * earlier alarm rather than adding another.
	 */
	public static void scheduleNextBackup(Context context)
	{
		Logger.log(BackupDao.class, "set alarm for next backup");
		if (!AppConfig.getInstance().isAutoBackup())
			return;

		Calendar calendar = Calendar.getInstance();
		int nowHour = calendar.get(Calendar.HOUR_OF_DAY);
		if (nowHour >= 14)
			calendar.add(Calendar.DATE, 1);
		calendar.set(Calendar.HOUR_OF_DAY, 14);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);

		Intent i = new Intent(context, BackupService.class);
		PendingIntent pendingIntent = PendingIntent.getService(context, 0, i, 0);      
		AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);     
		am.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent); 
		Logger.log(BackupDao.class, "next backup time is " + DateFormatter.format(calendar.getTime(), "yyyy-MM-dd HH:mm:ss"));
	}
}
