/*
 * Caches one row's subviews, its current position and item, and the adapter that built it; the row
 * view and its checkbox both carry it as their tag.
 */
package org.welsalor.fmbase.filelist;

import android.widget.ImageView;
import android.widget.TextView;

public class FileItemViewHolder {
    public ImageView icon;
    public ImageView checkbox;
    public TextView topText;    
    public TextView leftText;
    public TextView middleText;
    public TextView rightText;
    public int position;
    public FileItem item;
    final FileItemAdapter adapter;
    public FileItemViewHolder(FileItemAdapter adapter)
    {
    	this.adapter = adapter;
    }    	
}
