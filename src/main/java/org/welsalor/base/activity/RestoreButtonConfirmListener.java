/*
 * Confirm listener of the restore dialog: it calls restoreFrom on the owner's owner with the path
 * kept by RestoreClickListener.
 */
package org.welsalor.base.activity;

import android.content.DialogInterface;

/**
 * Runs the restore for any button that reports the click, because which is not checked.
 */
class RestoreButtonConfirmListener implements DialogInterface.OnClickListener
{
    private final RestoreClickListener parent;

    RestoreButtonConfirmListener( RestoreClickListener restoreClickListener )
    {
        this.parent = restoreClickListener;
    }

    @Override
    public void onClick( DialogInterface dialog, int which )
    {
        // parent's fields are read at click time, so the path used is whatever parent holds then.
        this.parent.owner.owner.restoreFrom( this.parent.path );
    }
}
