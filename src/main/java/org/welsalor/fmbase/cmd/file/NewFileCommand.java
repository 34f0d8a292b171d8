/*
 * Describes command 103 with the menu_new label and newfile icon.
 */
package org.welsalor.fmbase.cmd.file;

import org.welsalor.fmbase.DrawableIds;
import org.welsalor.fmbase.StringRes;
import org.welsalor.fmbase.cmd.BrowserState;
import org.welsalor.fmbase.cmd.Command;

public class NewFileCommand extends Command
{
    @Override
    public int getId()
    {
        return 103;
    }

    /**
     * Besides the base isEnabledFor, needs handleBackPress() true (browse mode), a current folder
     * and nothing to paste.
     */
    @Override
    public boolean isEnabledFor(BrowserState view)
    {
        // && stops at the first false term. handleBackPress() is therefore called only when the
        // base check passes, and getCurrentFolder() only when handleBackPress() returns true. Any
        // effect of handleBackPress() happens on every enablement check that reaches it.
        return super.isEnabledFor(view)
                && view.handleBackPress()
                && view.getCurrentFolder() != null
                && !view.canPaste();
    }

    @Override
    public int getLabel()
    {
        return StringRes.menu_new;
    }

    @Override
    public int getIconResId()
    {
        return DrawableIds.newfile;
    }
}
