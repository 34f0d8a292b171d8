/*
 * Row click handler for selection mode that toggles the tapped file in the shared clipboard, swaps
 * the row's check image to match, and then has the adapter recheck its marked status.
 */
package org.welsalor.fmbase.activity;

import android.view.View;
import android.widget.AdapterView;

import java.io.File;

import org.welsalor.fmbase.DrawableIds;
import org.welsalor.fmbase.filelist.FileItem;
import org.welsalor.fmbase.filelist.FileItemAdapter;
import org.welsalor.fmbase.filelist.FileItemViewHolder;
import org.welsalor.fmbase.sort.FileLog;

class SelectItemClickListener implements AdapterView.OnItemClickListener {
    final FileBrowser browser;

    SelectItemClickListener(FileBrowser browser) {
        this.browser = browser;
    }

    @Override
    public void onItemClick(AdapterView parent, View v, int position, long id) {
        // The view holder comes from the row's tag, so every row view must carry one.
        FileItemViewHolder tag = (FileItemViewHolder) v.getTag();
        FileItem item = (FileItem) parent.getAdapter().getItem(position);
        File f = item.getFile();
        // clipboard is a static field of FileBrowser, so the selection is shared by every browser
        // instance.
        if (FileBrowser.clipboard.containsFile(f)) {
            FileBrowser.clipboard.removeFile(f);
            tag.checkbox.setImageResource(DrawableIds.unselected);
        } else if (!FileBrowser.clipboard.containsFile(f)) {
            FileBrowser.clipboard.addFile(f);
            tag.checkbox.setImageResource(DrawableIds.selected);
        } else {
            FileLog.errorMessage("FileBrowser", "unknown state in setOnItemClickListener");
        }
        ((FileItemAdapter) parent.getAdapter()).checkMarkedStatus();
    }
}
