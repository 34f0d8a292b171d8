/*
 * Describes command 118 with the clear_history label and history_clear icon. Its enabling rule
 * does not call super.isEnabledFor; instead it combines state checks with a HistoryTable query.
 */
package org.welsalor.fmbase.cmd.browse;

import android.database.Cursor;

import org.welsalor.fmbase.DrawableIds;
import org.welsalor.fmbase.StringRes;
import org.welsalor.fmbase.cmd.BrowserState;
import org.welsalor.fmbase.cmd.Command;
import org.welsalor.fmbase.storage.HistoryTable;

public class ClearHistoryCommand extends Command
{
    @Override
    public int getId()
    {
        return 118;
    }

    @Override
    public boolean isEnabledFor(BrowserState state)
    {
        boolean result = false;
        // The state checks come first, so the table is queried only when getSelectionCount() is 2,
        // no current folder is set and the state is not read-only.
        if (state.getSelectionCount() == 2
            && state.getCurrentFolder() == null
            && !state.isReadOnly())
        {
            // enabled only when the history holds at least one entry
            Cursor cursor = HistoryTable.getInstance().queryPaths();
            // moveToNext() on a fresh cursor succeeds only if the query returned a row; a null
            // cursor counts as empty and leaves result false.
            if (cursor != null && cursor.moveToNext())
            {
                // Each non-null cursor is closed on either branch before returning, so the check
                // leaves no query result open.
                if (cursor != null)
                    cursor.close();
                result = true;
            }
            else if (cursor != null)
                cursor.close();
        }
        return result;
    }

    @Override
    public int getLabel()
    {
        return StringRes.clear_history;
    }

    @Override
    public int getIconResId()
    {
        return DrawableIds.history_clear;
    }
}
