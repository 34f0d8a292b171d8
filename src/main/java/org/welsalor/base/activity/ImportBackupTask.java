/*
 * Background task that finds backup folders on external storage and registers any that the
 * database does not yet know. onPreExecute shows a progress dialog on the activity. doInBackground
 * scans MC_Backup/<package name> and inserts each unknown subfolder with a time read from its
 * name. onPostExecute hides the dialog, reports how many folders were added and refreshes the
 * list.
 */
package org.welsalor.base.activity;

import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import org.welsalor.base.R;
import org.welsalor.base.database.BackupDao;
import org.welsalor.base.util.DateFormatter;

class ImportBackupTask extends AsyncTask<Void, Void, Integer>
{

    final BackupRestoreActivity activity;

    ImportBackupTask( BackupRestoreActivity activity )
    {
        this.activity = activity;
    }
    
    /**
     * Reached through onPostExecute on the UI thread. result is the number of folders inserted, 0
     * when storage is not mounted or the folders are missing.
     */
    protected void showImportResult( Integer result )
    {
        super.onPostExecute( result );
        activity.hideProgress();
        activity.showInfo( activity.getString( R.string.imports_result, result ) );
        activity.refreshList();
    }

    /**
     * Returns how many subfolders were inserted. Plain files in the app folder are skipped, and
     * existing rows are checked before any insert.
     */
    protected Integer importBackups( Void... params )
    {
        String state = Environment.getExternalStorageState();
        int imported = 0;
        // Only a mounted, writable external store is scanned; otherwise the count stays 0.
        if( state.equalsIgnoreCase( Environment.MEDIA_MOUNTED ) )
        {
            // Backups are looked up under MC_Backup, then a folder named after this app's package.
            File backupFolder = new File( Environment.getExternalStorageDirectory(), "MC_Backup" );
            if( backupFolder != null && backupFolder.exists() )
            {
                File appFolder = new File( backupFolder, activity.getPackageName() );
                if( appFolder != null && appFolder.exists() )
                {
                    String[] subFolders = appFolder.list();
                    Map<String, Long> timestamps = null;
                    for( String sub : subFolders )
                    {
                        File subFolder = new File( appFolder, sub );
                        if( subFolder.isDirectory() )
                        {
                            // The known-backup map is built only once, on the first subfolder, so
                            // an app folder with no subfolders never queries the database.
                            if( timestamps == null )
                            {
                                // Known backups, keyed by raw timestamp and by folder-style date name
                                timestamps = new LinkedHashMap<String, Long>();
                                Cursor c = BackupDao.getInstance().queryAll();
                                while( c != null && c.moveToNext() )
                                {
                                    // Column 0 is read as the row id, and column 1 as its time in
                                    // milliseconds.
                                    long id = c.getLong( 0 );
                                    long timestamp = c.getLong( 1 );
                                    String name = DateFormatter.format( new Date( timestamp ), "yyyy-MM-dd-HH-mm" );
                                    timestamps.put( String.valueOf( timestamp ), id );
                                    // Each row goes in under both keys, so a folder named either
                                    // by the raw millis or by the minute-level date string counts
                                    // as already imported.
                                    timestamps.put( name, id );
                                }
                                if( c != null )
                                {
                                    c.close();
                                }
                            }
                            // Folders inserted in this run are not added to the map. Names inside
                            // one directory are distinct, so none can be inserted twice.
                            if( !timestamps.containsKey( sub ) )
                            {
                                long time = -1;
                                // A dash after the first character marks a date name. It needs
                                // exactly five numeric parts; otherwise time stays -1 and the
                                // folder is still inserted.
                                if( sub.indexOf( "-" ) > 0 )
                                {
                                    String[] strs = sub.split( "-" );
                                    if( strs != null && strs.length == 5 )
                                    {
                                        try
                                        {
                                            Calendar calendar = Calendar.getInstance();
                                            calendar.set( Calendar.YEAR, Integer.valueOf( strs[0] ) );
                                            // Calendar months count from zero, so a month part of
                                            // 3 is stored as 2.
                                            calendar.set( Calendar.MONTH, Integer.valueOf( strs[1] ) - 1 );
                                            calendar.set( Calendar.DATE, Integer.valueOf( strs[2] ) );
                                            calendar.set( Calendar.HOUR_OF_DAY, Integer.valueOf( strs[3] ) );
                                            calendar.set( Calendar.MINUTE, Integer.valueOf( strs[4] ) );
                                            // Calendar is lenient by default, so out-of-range
                                            // parts roll over instead of failing; for example,
                                            // minute 75 becomes 15 minutes past the next hour.
                                            time = calendar.getTimeInMillis();
                                        }
                                        catch ( NumberFormatException e )
                                        {
                                        }
                                    }
                                }
                                else
                                {
                                    // A name with no dash, or starting with one, is parsed as
                                    // epoch millis. A non-numeric name keeps time at -1.
                                    try
                                    {
                                        // For example, a folder named 1000 gets the time 1000.
                                        time = Long.valueOf( sub );
                                    }
                                    catch ( NumberFormatException e )
                                    {
                                    }
                                }
                                // Inserted with the folder's absolute path and whatever time was
                                // derived above.
                                BackupDao.getInstance().insertWithDate( subFolder.getAbsolutePath(), time );
                                imported++;
                            }
                        }
                    }
                }
            }
        }
        return imported;
    }

    @Override
    protected Integer doInBackground( Void... params )
    {
        return importBackups( params );
    }

    @Override
    protected void onPostExecute( Integer result )
    {
        showImportResult( result );
    }

    @Override
    protected void onPreExecute()
    {
        super.onPreExecute();
        // Shown before the scan starts and hidden again in showImportResult.
        activity.showProgress( activity.getString( R.string.imports_waiting ) );
    }

}
