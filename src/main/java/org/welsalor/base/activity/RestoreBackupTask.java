/*
 * Background task that overwrites the app's database files with a chosen backup and then schedules
 * the process to end. Its single argument is a backup path: a comma-separated list of files, a
 * folder, or one file. restoreBackup finds the live database file, deletes the current database
 * files and copies the backup in. It returns a success or failure message, which onRestoreFinished
 * shows before it sends a restore broadcast. Every copy goes through copyFile.
 */
package org.welsalor.base.activity;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

import org.welsalor.base.AppConfig;
import org.welsalor.base.BaseLicenseHelper;
import org.welsalor.base.R;
import org.welsalor.base.database.BaseDao;
import org.welsalor.base.util.Logger;

class RestoreBackupTask extends AsyncTask<String, Void, String>
{
    final BackupRestoreActivity activity;

    RestoreBackupTask( BackupRestoreActivity activity )
    {
        this.activity = activity;
    }

    /**
     * Copies the whole source over target through file channels, truncating any old target. An
     * IOException is printed and rethrown to the caller, and each channel that was opened is
     * closed either way.
     */
    @SuppressWarnings( "resource" )
    private void copyFile( File source, File target ) throws IOException
    {
        FileChannel inChannel = new FileInputStream( source ).getChannel();
        FileChannel outChannel = null;
        try
        {
            outChannel = new FileOutputStream( target ).getChannel();
            inChannel.transferTo( 0, inChannel.size(), outChannel );
        }
        catch ( IOException e )
        {
            e.printStackTrace();
            throw e;
        }
        finally
        {
            if ( inChannel != null )
                inChannel.close();
            if ( outChannel != null )
                outChannel.close();
        }
    }

    protected String restoreBackup( String... args )
    {
        File file;
        // With ads enabled, the database is taken from the app's files folder, otherwise from the
        // standard databases folder. In both cases file is the live database.
        if( BaseLicenseHelper.getInstance().isAdEnabled() )
        {
            file = activity.getFileStreamPath( BaseDao.getInstance().getDbFileName() );
        }
        else
        {
            file = activity.getDatabasePath( BaseDao.getInstance().getDbFileName() );
        }
        Logger.log( this, "File to restore:" + file.getAbsolutePath() );
        // parent is listed for related database files, and restored copies are written beside the
        // database.
        File parent = file.getParentFile();
        boolean restoreSpecialNeeded = false;
        try
        {
            if( parent.isDirectory() )
            {
                // More than one match takes the multi-file path. One match or none falls back to
                // replacing only the database file.
                String[] files = parent.list( new DatabaseFileFilter( this ) );
                if( files != null && files.length > 1 )
                {

                    /**
                     * delete origin db files
                     */
                    BaseDao.getInstance().release();
                    // The database is released just before this loop, so its files are deleted
                    // with no connection open on them.
                    for( String string : files )
                    {
                        File toDelete = new File( parent, string );
                        boolean deletedSuccess = toDelete.delete();
                        Logger.log( this, "Delete " + string + ( deletedSuccess? "success" : "fail" ) );
                    }
                    // args[0] is the backup path. For example, two comma-separated file paths give
                    // paths.length 2, and each file is copied under its own name.
                    String oldPath = args[0];
                    String[] paths = oldPath.split( "," );
                    Logger.log( this, "Restore Length:" + paths.length );
                    if( paths.length > 1 )
                    {
                        for( String path : paths )
                        {
                            File source = new File( path );
                            File target = new File( parent, source.getName() );
                            target.createNewFile();
                            copyFile( source, target );
                            Logger.log( this, source.getAbsolutePath() + " to " + target.getAbsolutePath() );
                        }
                    }
                    else
                    {

                        File source = new File( args[0] );
                        // From a folder, only the names that matched in the database folder are
                        // copied. A missing name is skipped but still logged.
                        if( source.isDirectory() )
                        {
                            for( String string : files )
                            {
                                File from = new File( source, string );
                                File to = new File( parent, string );
                                if( from.exists() )
                                {
                                    copyFile( from, to );
                                }
                                Logger.log( this, from.getAbsolutePath() + " to " + to.getAbsolutePath() );
                            }

                        }
                        else
                        {
                            // A single file stands for the database itself, as in the branch below.
                            copyFile( source, file );
                            Logger.log( this, args[0] + " to "  + file.getAbsolutePath() );
                        }
                    }
                }
                else
                {
                    restoreSpecialNeeded = true;
                }
            }
            else
            {
                // Also reached when parent is not a folder.
                restoreSpecialNeeded = true;
            }
            // This branch replaces only the database file. It deletes the file, logging any
            // failure, then copies in either the file named after the database inside a backup
            // folder or the backup file itself.
            if( restoreSpecialNeeded )
            {
                if( !file.delete() )
                {
                    Logger.log( this, "Delete file failed" );
                }
                else
                {
                    Logger.log( this, "Delete file success" );
                }
                File source = new File( args[0] );
                if( source.isDirectory() )
                {
                    File database = new File( source, BaseDao.getInstance().getDbFileName() );
                    copyFile( database, file );
                    Logger.log( this, database + " to " + file.getAbsolutePath() );
                }
                else
                {
                    copyFile( new File( args[0] ), file );
                    Logger.log( this, args[0] + " to "  + file.getAbsolutePath() );
                }

            }
        }
        catch ( Exception e )
        {
            // Any exception, including a failed copy, returns the failure text and skips the exit
            // alarm, so the process keeps running.
            e.printStackTrace();
            return activity.getString( R.string.restore_failed );
        }
        // End the process three seconds after the restore
        AlarmManager mgr = (AlarmManager) activity.getSystemService( Context.ALARM_SERVICE );
        // The alarm broadcasts to ExitReceiver, which calls System.exit. RTC_WAKEUP fires the
        // alarm even while the device is asleep.
        Intent restartIntent = new Intent( AppConfig.getInstance().getContext(), ExitReceiver.class );
        PendingIntent intent = PendingIntent.getBroadcast( AppConfig.getInstance().getContext(), 0, restartIntent, 0 );
        mgr.set( AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 3000, intent );
        // Returned only after the exit alarm has been set.
        return activity.getString( R.string.restore_special);
    }

    @Override
    protected String doInBackground( String... params )
    {
        return restoreBackup( params );
    }

    @Override
    protected void onPostExecute( String result )
    {
        onRestoreFinished( result );
    }

    @Override
    protected void onPreExecute()
    {
        activity.showProgress( activity.getString( R.string.restore_waiting ) );
    }

    /**
     * Runs on the UI thread for success and failure alike. It hides the progress dialog, shows the
     * message, then sends the restore broadcast in both cases.
     */
    protected void onRestoreFinished( String result )
    {
        super.onPostExecute( result );
        activity.hideProgress();
        activity.showInfo( result );
        // Receivers registered for this exact action string are told that a restore attempt ended.
        Intent i = new Intent( "org.welsalor.base.ACION_RESTORE" );
        activity.sendBroadcast( i );
    }
}
