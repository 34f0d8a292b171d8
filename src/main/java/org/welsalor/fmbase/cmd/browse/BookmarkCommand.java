/*
 * Describes command 114 with the bookmark_window label and bookmark1 icon, offered only for one
 * narrow browser state.
 */
package org.welsalor.fmbase.cmd.browse;

import org.welsalor.fmbase.DrawableIds;
import org.welsalor.fmbase.StringRes;
import org.welsalor.fmbase.cmd.BrowserState;
import org.welsalor.fmbase.cmd.Command;

public class BookmarkCommand extends Command
{
    @Override
    public int getId()
    {
        return 114;
    }

    @Override
    public boolean isEnabledFor(BrowserState view)
    {
        // The base check runs first and && short-circuits, so the later getters are read only when
        // it passes. getSelectionCount() must be exactly 3, the state must not be read-only, and a
        // current folder must be set.
        return super.isEnabledFor(view)
                && view.getSelectionCount() == 3
                && !view.isReadOnly()
                && view.getCurrentFolder() != null;
    }

    @Override
    public int getLabel()
    {
        return StringRes.bookmark_window;
    }

    @Override
    public int getIconResId()
    {
        return DrawableIds.bookmark1;
    }
}
