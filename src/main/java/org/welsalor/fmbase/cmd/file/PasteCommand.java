/*
 * Describes command 102 with the menu_paste label and paste icon. Enablement combines the browser
 * state with the state and mode of the shared FileClipboard.
 */
package org.welsalor.fmbase.cmd.file;

import org.welsalor.fmbase.DrawableIds;
import org.welsalor.fmbase.FileClipboard;
import org.welsalor.fmbase.StringRes;
import org.welsalor.fmbase.cmd.BrowserState;
import org.welsalor.fmbase.cmd.Command;

public class PasteCommand extends Command
{
    @Override
    public int getId()
    {
        return 102;
    }

    @Override
    public boolean isEnabledFor(BrowserState view)
    {
        boolean result = false;
        // The read-only and folder checks come first, so the clipboard singleton is fetched only
        // for a state that is not read-only and has a current folder.
        if (super.isEnabledFor(view)
            && !view.isReadOnly()
            && view.getCurrentFolder() != null)
        {
            FileClipboard clipboard = FileClipboard.getInstance();
            // only clipboard modes 1 and 2 can be pasted
            result = clipboard.isActive() && (
                    clipboard.getMode() == 1
                    || clipboard.getMode() == 2);
        }
        return result;
    }


    @Override
    public int getLabel()
    {
        return StringRes.menu_paste;
    }

    @Override
    public int getIconResId()
    {
        return DrawableIds.paste;
    }
}
