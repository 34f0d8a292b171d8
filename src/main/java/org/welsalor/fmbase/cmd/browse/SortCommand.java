/*
 * Describes command 115 with the sort label and sort icon, enabled by a conjunction of state
 * checks.
 */
package org.welsalor.fmbase.cmd.browse;

import org.welsalor.fmbase.DrawableIds;
import org.welsalor.fmbase.StringRes;
import org.welsalor.fmbase.cmd.BrowserState;
import org.welsalor.fmbase.cmd.Command;

public class SortCommand extends Command
{
    @Override
    public int getId()
    {
        return 115;
    }

    @Override
    public boolean isEnabledFor(BrowserState view)
    {
        // getOptions().flag, hasSelection(), isReadOnly() and isSearching() must all be false. The
        // count is excluded only at 2 and 3, so a count of 1 or 4 passes while 3 disables the
        // command.
        return super.isEnabledFor(view)
                && !view.getOptions().flag
                && !view.hasSelection()
                && !view.isReadOnly()
                && !view.isSearching()
                && view.getSelectionCount() != 2
                && view.getSelectionCount() != 3;
    }

    @Override
    public int getLabel()
    {
        return StringRes.sort;
    }

    @Override
    public int getIconResId()
    {
        return DrawableIds.sort;
    }
}
