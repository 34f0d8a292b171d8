/*
 * Describes command 104 with the menu_edit label and edit icon.
 */
package org.welsalor.fmbase.cmd.file;

import org.welsalor.fmbase.DrawableIds;
import org.welsalor.fmbase.StringRes;
import org.welsalor.fmbase.cmd.BrowserState;
import org.welsalor.fmbase.cmd.Command;

public class EditCommand extends Command
{
    @Override
    public int getId()
    {
        return 104;
    }

    @Override
    public boolean isEnabledFor(BrowserState view)
    {
        // After the base check, getOptions().flag, hasSelection(), isReadOnly() and canPaste()
        // must all be false. For example, a state with something to paste disables this command
        // even when nothing else blocks it.
        return super.isEnabledFor(view)
                && !view.getOptions().flag
                && !view.hasSelection()
                && !view.isReadOnly()
                && !view.canPaste();
    }

    @Override
    public int getLabel()
    {
        return StringRes.menu_edit;
    }

    @Override
    public int getIconResId()
    {
        return DrawableIds.edit;
    }
}
