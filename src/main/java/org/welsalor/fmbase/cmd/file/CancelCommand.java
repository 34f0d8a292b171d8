/*
 * Describes command 107 with the cancle label and cancel icon.
 */
package org.welsalor.fmbase.cmd.file;

import org.welsalor.fmbase.DrawableIds;
import org.welsalor.fmbase.StringRes;
import org.welsalor.fmbase.cmd.BrowserState;
import org.welsalor.fmbase.cmd.Command;

public class CancelCommand extends Command
{
    @Override
    public int getId()
    {
        return 107;
    }

    @Override
    public boolean isEnabledFor(BrowserState state)
    {
        // Enabled only when the base check passes and isReadOnly() is true. No count, folder or
        // clipboard condition applies.
        return super.isEnabledFor(state)
                && state.isReadOnly()
                ;
    }

    @Override
    public int getLabel()
    {
        return StringRes.cancle;
    }

    @Override
    public int getIconResId()
    {
        return DrawableIds.cancel;
    }
}
