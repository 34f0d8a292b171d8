/*
 * Describes command 101 with the menu_search label and search icon.
 */
package org.welsalor.fmbase.cmd.browse;

import org.welsalor.fmbase.DrawableIds;
import org.welsalor.fmbase.StringRes;
import org.welsalor.fmbase.cmd.BrowserState;
import org.welsalor.fmbase.cmd.Command;

public class SearchCommand extends Command
{
    @Override
    public int getId()
    {
        return 101;
    }

    @Override
    public boolean isEnabledFor(BrowserState view)
    {
        // Enabled only when the base check passes, the state is not read-only, isSearching() is
        // false and getSelectionCount() is exactly 1. Any other count, such as 2, disables it.
        return super.isEnabledFor(view)
                && !view.isReadOnly()
                && !view.isSearching()
                && view.getSelectionCount() == 1;
    }

    @Override
    public int getLabel()
    {
        return StringRes.menu_search;
    }

    @Override
    public int getIconResId()
    {
        return DrawableIds.search;
    }
}
