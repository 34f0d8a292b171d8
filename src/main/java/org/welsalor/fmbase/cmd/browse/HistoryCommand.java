/*
 * Describes command 113 with the history_window label and history icon.
 */
package org.welsalor.fmbase.cmd.browse;

import org.welsalor.fmbase.DrawableIds;
import org.welsalor.fmbase.StringRes;
import org.welsalor.fmbase.cmd.BrowserState;
import org.welsalor.fmbase.cmd.Command;

public class HistoryCommand extends Command
{
    @Override
    public int getId()
    {
        return 113;
    }

    @Override
    public boolean isEnabledFor(BrowserState view)
    {
        // Enabled only when the base check passes, getSelectionCount() is exactly 2, the state is
        // not read-only and a current folder is set. A count of 3 with a folder open, for example,
        // disables it.
        return super.isEnabledFor(view)
                && view.getSelectionCount() == 2
                && !view.isReadOnly()
                && view.getCurrentFolder() != null;
    }

    @Override
    public int getLabel()
    {
        return StringRes.history_window;
    }

    @Override
    public int getIconResId()
    {
        return DrawableIds.history;
    }
}
