/*
 * Describes command 105 with the btn_txt_markall label and selectall2 icon.
 */
package org.welsalor.fmbase.cmd.file;

import org.welsalor.fmbase.DrawableIds;
import org.welsalor.fmbase.StringRes;
import org.welsalor.fmbase.cmd.BrowserState;
import org.welsalor.fmbase.cmd.Command;

public class SelectAllCommand extends Command
{
    @Override
    public int getId()
    {
        return 105;
    }

    @Override
    public boolean isEnabledFor(BrowserState view)
    {
        // Enabled only when the base check passes, isReadOnly() is true and isRoot() is false. It
        // shares the isReadOnly() condition with the unselect-all command but requires the
        // opposite isRoot() value.
        return super.isEnabledFor(view)
                && view.isReadOnly()
                && !view.isRoot()
                ;
    }

    @Override
    public int getLabel()
    {
        return StringRes.btn_txt_markall;
    }

    @Override
    public int getIconResId()
    {
        return DrawableIds.selectall2;
    }
}
