package org.welsalor.fmbase.sort;

import android.content.DialogInterface;

/**
 * Cancel action of the new-folder dialog. It does nothing itself.
 */
final class NoOpClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
