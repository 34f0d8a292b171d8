/*
 * Describes command 108 with the menu_copy label and copy icon, enabled from the browser state
 * together with the shared FileClipboard instance.
 */
package org.welsalor.fmbase.cmd.file;

import org.welsalor.fmbase.DrawableIds;
import org.welsalor.fmbase.FileClipboard;
import org.welsalor.fmbase.StringRes;
import org.welsalor.fmbase.cmd.BrowserState;
import org.welsalor.fmbase.cmd.Command;

public class CopyCommand extends Command
{
    @Override
    public int getId()
    {
        return 108;
    }

    @Override
    public boolean isEnabledFor(BrowserState view)
    {
        boolean result = false;
        // The clipboard singleton is fetched only after the base check passes. The command is
        // enabled only when isReadOnly() is true and the clipboard is not empty; an empty
        // clipboard leaves result false.
        if (super.isEnabledFor(view))
        {
            FileClipboard clipboard = FileClipboard.getInstance();
            if (view.isReadOnly() && !clipboard.isEmpty())
                result = true;
        }
        return result;
    }


    @Override
    public int getLabel()
    {
        return StringRes.menu_copy;
    }

    @Override
    public int getIconResId()
    {
        return DrawableIds.copy;
    }
}
