/*
 * Describes command 106 with the btn_txt_unmarkall label and unselectall icon.
 */
package org.welsalor.fmbase.cmd.file;

import org.welsalor.fmbase.DrawableIds;
import org.welsalor.fmbase.StringRes;
import org.welsalor.fmbase.cmd.BrowserState;
import org.welsalor.fmbase.cmd.Command;

public class UnselectAllCommand extends Command
{
    @Override
    public int getId()
    {
        return 106;
    }

    @Override
    public boolean isEnabledFor(BrowserState view)
    {
        // Enabled only when the base check passes and both isReadOnly() and isRoot() are true. So
        // for a read-only state with the same base result, exactly one of this and the select-all
        // command has its own conditions met.
        return super.isEnabledFor(view)
                && view.isReadOnly()
                    && view.isRoot();
    }

    @Override
    public int getLabel()
    {
        return StringRes.btn_txt_unmarkall;
    }

    @Override
    public int getIconResId()
    {
        return DrawableIds.unselectall;
    }
}
