/*
 * Click listener for one backup's restore control. It asks the adapter's owner for a restore
 * confirmation and passes a RestoreButtonConfirmListener built from this object, which carries its
 * path.
 */
package org.welsalor.base.activity;

import android.view.View;

import org.welsalor.base.R;

class RestoreClickListener implements View.OnClickListener
{
    final BackupListAdapter owner;
    final String path;

    RestoreClickListener( BackupListAdapter owner, String path )
    {
        this.owner = owner;
        this.path = path;
    }

    @Override
    public void onClick( View v )
    {
        this.owner.owner.showConfirmDialog( this.owner.owner.getString( R.string.restore_alert ), new RestoreButtonConfirmListener(this) );
    }
}
