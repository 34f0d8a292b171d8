/*
 * Describes command 116 with the refresh label and refresh icon, enabled only when every listed
 * condition holds.
 */
package org.welsalor.fmbase.cmd.browse;

import org.welsalor.fmbase.DrawableIds;
import org.welsalor.fmbase.StringRes;
import org.welsalor.fmbase.cmd.BrowserState;
import org.welsalor.fmbase.cmd.Command;

public class RefreshCommand extends Command
{
    @Override
    public int getId()
    {
        return 116;
    }

    @Override
    public boolean isEnabledFor(BrowserState view)
    {
        // All six terms are joined with &&: the base check, not read-only, getOptions().flag
        // false, isSearching() false, hasSelection() false, and getSelectionCount() exactly 4. For
        // example, a count of 4 while searching still disables it.
        return super.isEnabledFor(view)
                && !view.isReadOnly()
                && !view.getOptions().flag
                && !view.isSearching()
                && !view.hasSelection()
                && view.getSelectionCount() == 4;
    }

    @Override
    public int getLabel()
    {
        return StringRes.refresh;
    }

    @Override
    public int getIconResId()
    {
        return DrawableIds.refresh;
    }
}
