/*
 * Describes command 110 with the up label and up icon. Its rule first requires the base check and
 * a state that is not read-only. It then picks one of three cases, and the last case asks
 * StorageHelper whether the current folder is a storage root.
 */
package org.welsalor.fmbase.cmd.browse;

import android.content.Context;

import java.io.File;

import org.welsalor.fmbase.DrawableIds;
import org.welsalor.fmbase.StringRes;
import org.welsalor.fmbase.StorageHelper;
import org.welsalor.fmbase.cmd.BrowserState;
import org.welsalor.fmbase.cmd.Command;

public class UpCommand extends Command
{
    @Override
    public int getId()
    {
        return 110;
    }

    @Override
    public boolean isEnabledFor(BrowserState view)
    {
        boolean result = false;
        if (super.isEnabledFor(view)
            && !view.isReadOnly())
        {
            // isSearching() alone enables it, without looking at the count, the flag or the
            // folder.
            if (view.isSearching())
                result = true;
            else if (view.getSelectionCount() == 4
                    && !view.getOptions().flag)
                result = true;
            else
            {
                File file = view.getCurrentFolder();
                // Otherwise it needs a current folder that StorageHelper does not report as a
                // storage root. A null folder short-circuits before the StorageHelper call, and
                // the helper is fetched with a null Context.
                if (file == null || StorageHelper.getInstance((Context) null).isStorageRoot(file)
                        || view.isReadOnly())
                    result = false;
                else
                    result = true;
            }
        }
        return result;
    }

    @Override
    public int getLabel()
    {
        return StringRes.up;
    }

    @Override
    public int getIconResId()
    {
        return DrawableIds.up;
    }
}
