/*
 * Dialog callback that removes one backup. It deletes the database row by id, then the files on
 * disk, then refreshes the owner's list.
 */
package org.welsalor.base.activity;

import android.content.DialogInterface;

import java.io.File;

import org.welsalor.base.database.BackupDao;
import org.welsalor.base.util.Logger;

class DeleteFilesListener implements DialogInterface.OnClickListener
{
    private final DeleteConfirmListener parent;

    DeleteFilesListener( DeleteConfirmListener deleteConfirmListener )
    {
        this.parent = deleteConfirmListener;
    }

    @Override
    public void onClick( DialogInterface dialog, int which )
    {
        // The row is deleted whether or not the file deletes below succeed.
        BackupDao.getInstance().deleteById( parent.id );
        boolean deletedSuccess;
        // A comma-joined path lists separate files; for example, two comma-separated paths give
        // two deletes. Each result is only logged.
        if( parent.path != null && parent.path.contains( "," ) )
        {
            String paths[] = parent.path.split( "," );
            for( String path : paths  )
            {
                File toDelete = new File( path );
                deletedSuccess = toDelete.delete();
                Logger.log( this, "Delete " + path + ( deletedSuccess? "success" : "fail" ) );
            }
        }
        else
        {
            File toDelete = new File( parent.path );
            // A folder's direct entries are deleted first, because File.delete removes only empty
            // directories.
            if(toDelete.isDirectory()) {
                for (File f:toDelete.listFiles()) {
                    File child = new File(toDelete,f.getName());
                    deletedSuccess = child.delete();
                    Logger.log( this, "Delete " + f.getAbsolutePath() + ( deletedSuccess? "success" : "fail" ) );
                }
            }
            deletedSuccess = toDelete.delete();
            Logger.log( this, "Delete " + toDelete.getAbsolutePath() + ( deletedSuccess? "success" : "fail" ) );
        }
        // The refresh runs whatever the file results were.
        parent.owner.owner.refreshList();
    }
}
