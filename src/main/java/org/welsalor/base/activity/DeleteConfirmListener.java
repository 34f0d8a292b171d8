/*
 * Click listener for one backup's delete control. It asks the adapter's owner to show a delete
 * confirmation and hands it a DeleteFilesListener that reads this object's id and path.
 */
package org.welsalor.base.activity;

import android.view.View;

import org.welsalor.base.R;

class DeleteConfirmListener implements View.OnClickListener
{
    final BackupListAdapter owner;
    final long id;
    final String path;

    DeleteConfirmListener( BackupListAdapter owner, long id, String path )
    {
        this.owner = owner;
        this.id = id;
        this.path = path;
    }

    @Override
    public void onClick( View v )
    {
        this.owner.owner.showOptionDialog( this.owner.owner.getString( R.string.msg_delete_no_name ), new DeleteFilesListener(this) );
    }
}
