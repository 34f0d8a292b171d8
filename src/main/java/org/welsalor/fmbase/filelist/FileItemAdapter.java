/*
 * Shows a list of FileItem rows and reflects the shared FileClipboard in each row. getView draws a
 * row from the item, a checkbox from clipboard membership and greyed cut styling when the
 * clipboard mode is 2. Each row drawn also calls checkMarkedStatus, which recomputes whether all
 * or none of the rows are in the clipboard and tells the MarkListener only when either flag flips.
 * setItemMarked restyles one visible row directly, using view tags that getView sets to confirm
 * that the row still shows that item.
 */
package org.welsalor.fmbase.filelist;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.welsalor.fmbase.AppConfig;
import org.welsalor.fmbase.DrawableIds;
import org.welsalor.fmbase.FileClipboard;
import org.welsalor.fmbase.IdRes;
import org.welsalor.fmbase.LayoutRes;
import org.welsalor.fmbase.StringRes;
import org.welsalor.fmbase.sort.FileLog;
import org.welsalor.fmbase.sort.FileUtils;

public class FileItemAdapter extends BaseAdapter {
	private Context context;
	private List items = null;
	private LayoutInflater inflater;
	private int viewMode = 0;
	private MarkListener markListener;
	private Handler handler = null;
	private int thumbnailMode = -1;
	private boolean showCheckbox;
	private boolean showType;
	private boolean showDate;
	private boolean showSize;
	/**
	 * True when the clipboard holds exactly the listed files; it is rechecked file by file in
	 * setItems and checkMarkedStatus.
	 */
	private boolean allSelected;
	/**
	 * Starts true, so the first render with marked files reports the change to false.
	 */
	private boolean noneSelected = true;	
	private static FileClipboard clipboard = FileClipboard.getInstance();
	
	/**
	 * Zero or a negative value turns off truncation of the left text.
	 */
	private int maxDetailLength;	// max length of left text
		
	public FileItemAdapter(Context context, List list,Handler handler)
	{
		super();
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		items = new ArrayList();
		this.handler = handler;
		// The given list must not be null, because addAll is called on it unconditionally.
		if(items != null)
		{
			items.addAll(list);
		}
		// set the allSelect flag
		if (clipboard.size() == this.getCount())
		{
			allSelected = true;
		}
		else
		{
			allSelected = false;
		}
				
	}
	
	public int indexOfPath(String path)
	{
		// Paths match case-insensitively; when nothing matches the result is 0, the same as a
		// match on the first row.
		for (int ii = 0; ii < items.size(); ii++)
		{
			if (((FileItem)items.get(ii)).getFile().getAbsolutePath().equalsIgnoreCase(path))
			{
				return ii;
			}		
		}
		return 0;
	}
	
	public void setViewMode(int viewMode)
	{
		if(viewMode >= 0 && viewMode <= 1)
		{
			this.viewMode = viewMode;
		}
	}	
	
	public void setItems(List list)
	{
		if(items != null)
		{
			items.clear();
		}
		else
		{
			items = new ArrayList();
		}
		if(list!= null)
		{
			items.addAll(list);			
			// Starts true and is cleared by the first row whose file is not in the clipboard;
			// equal counts are checked first, so the loop bound equals the row count.
			allSelected = true;
			if (clipboard.size() == this.getCount())
			{		
				for (int ii = 0; ii < clipboard.size(); ii++)
				{
					if (!clipboard.containsFile(((FileItem)items.get(ii)).getFile()))
					{
						allSelected = false;
						break;
					}
				}
			}
			else
			{
				allSelected = false;
			}
		}				
	}
	
	// mark an item as cut flag	
	public void setItemMarked(FileItem item, boolean marked)
	{
		// The cut flag is stored even when the item has no view; the view is restyled only when
		// its tag still names this item, because a recycled row may now show another item.
		if (item == null)
		{
			return;
		}
		item.setCut(marked);
		View view = item.getView();
		if (view == null)
		{
			return;
		}
		FileItem fileItem = (FileItem)view.getTag(StringRes.tag_for_it);
		if (fileItem == null || !fileItem.equals(item))
		{
			return;
		}
		FileItemViewHolder holder = (FileItemViewHolder)view.getTag();
		if (holder == null)
		{
			return;
		}
		// update the item view for the new state
		if (marked)
		{					
			// These colours match the cut styling that getView applies, so both paths draw the
			// same look.
			holder.icon.setImageDrawable(FileUtils.getIconInCut(fileItem.getIcon()));
			holder.topText.setTextColor(0xFF777777);		
			holder.leftText.setTextColor(0xFF7B7B7D);
		}
		else
		{
			holder.icon.setImageDrawable(fileItem.getIcon());
			holder.topText.setTextColor(AppConfig.getConfig().getTextColor());		
			holder.leftText.setTextColor(0xFFABABAD);
		}

		
	}
	
	public void setMarkListener(MarkListener Listener)
	{
		if(Listener != null)
		{
			this.markListener = Listener;
		}
	}
	
	public void setDisplayOptions(boolean checkbox, boolean type, boolean size, boolean date)
	{
		// The options take effect the next time getView draws a row.
		this.showType = type;
		this.showDate = date;
		this.showSize = size;
		this.showCheckbox = checkbox;
	}
	
	public boolean isAllSelected()
	{
		return allSelected;
	}
	
	/**
	 * Reports transitions only: with three rows, marking the third file sets allSelected and calls
	 * onAllSelectedChanged(true) once, and later renders with no change stay silent.
	 */
	public void checkMarkedStatus()
	{		
		int iNumOfMarked = clipboard.size();
		
		// A clipboard size of -1, or more clipboard files than rows (for example five files and
		// three rows), is logged and leaves both flags unchanged.
		if (iNumOfMarked < 0 || getCount() < iNumOfMarked)
		{
			FileLog.errorMessage("FileItemListAdapter", "invalid value of iNumOfMarked in checkMarkedStatus");
			return;
		}
		
		// As in setItems, equal counts are not enough; each row must also be in the clipboard.
		boolean allMarked = iNumOfMarked == getCount();
		for (int ii = 0; allMarked && ii < getCount(); ii++)
		{
			allMarked = clipboard.containsFile(((FileItem)items.get(ii)).getFile());
		}

		if (!allMarked)
		{
			if (allSelected)
			{
				allSelected = false;
				if(markListener != null)
					markListener.onAllSelectedChanged(false);
			}
		}
		else
		{
			if (!allSelected)
			{
				allSelected = true;
				if(markListener != null)
					markListener.onAllSelectedChanged(true);
			}
		}
		
		// The none-selected flag depends only on the clipboard count, not on which rows are shown.
		if (iNumOfMarked == 0)
		{
			if (!noneSelected)
			{
				noneSelected = true;
				if(markListener != null)
					markListener.onNoneSelectedChanged(true);
			}
		}
		else
		{
			if (noneSelected)
			{
				noneSelected = false;
				if(markListener != null)
					markListener.onNoneSelectedChanged(false);
			}
		}
		
	}
	
	public void setThumbnailMode(int mode)
	{
		// Any value other than 0, 1 or 2 resets the mode to -1.
		if (mode == 2 || mode == 0 || mode == 1)
		{
			this.thumbnailMode = mode;
		}else
		{
			this.thumbnailMode = -1;
		}
	}
	
	public void setMaxDetailLength(int maxLength)
	{
		// the max length of string. if length of string exceed it, the string should be cut
		this.maxDetailLength = maxLength;
	}
	
	/**
	 * get all items' count.
	 */
	public int getCount() {
		return items.size();
	}

	/**
	 * get one item.
	 * @param position : index of item.
	 */
	public Object getItem(int position) {
		return items.get(position);
	}

	/** *
	 * 	get item id.
	 */
	public long getItemId(int position) {
		// Ids are plain positions, so they change when the list is replaced.
		return position;
	}

	/** *
	 * get each item view.
	 * @param position : index of item.
	 */
	public View getView(int position, View convertView, ViewGroup parent) 
	{
        FileItemViewHolder holder;
        
        if (convertView == null) 
        {
            // A new row view is inflated and its subviews are cached in a holder, so recycled rows
            // skip findViewById.
            convertView = inflater.inflate(LayoutRes.file_list_item, null);
            holder = new FileItemViewHolder(this);
            holder.icon = (ImageView)convertView.findViewById(IdRes.icon);
            holder.checkbox = (ImageView)convertView.findViewById(IdRes.checkbox);
            holder.topText = (TextView)convertView.findViewById(IdRes.top);
            holder.leftText = (TextView)convertView.findViewById(IdRes.left);
            holder.middleText = (TextView)convertView.findViewById(IdRes.middle);
            holder.rightText = (TextView)convertView.findViewById(IdRes.right);
            holder.position = position;
            holder.checkbox.setFocusable(false);
            // The checkbox carries its holder as a tag, so a click on it can find its row.
            holder.checkbox.setTag(holder);
            convertView.setTag(holder);
        } else {
            // Get the ViewHolder back to get fast access to the TextView
            // and the ImageView.
            holder = (FileItemViewHolder)convertView.getTag();
            // Recycled rows keep their holder, but the position must be refreshed for the new row.
            holder.position = position;
        }
        
		if (showCheckbox)
		{
		    holder.checkbox.setVisibility(View.VISIBLE);
			if (clipboard.containsFile(((FileItem)items.get(position)).getFile()))
			{
		        holder.checkbox.setImageResource(DrawableIds.selected);
		    }
		    else
		    {
		        holder.checkbox.setImageResource(DrawableIds.unselected);
		    }
		}
		else
		{
			// hide the checkbox
			holder.checkbox.setVisibility(View.INVISIBLE);
			
		}
											
		// update the all/none selected status
		checkMarkedStatus();
		
        // store the item itself
        holder.item = (FileItem)items.get(position);
        
		// process the show string
        String topString = ((FileItem)items.get(position)).getDisplayName();

    	// The leading slash is dropped from the first slash only, so "/sdcard" is shown as
    	// "sdcard".
    	if (topString.startsWith("/"))
    	{
    		topString = topString.replaceFirst("/", "");
    	}
    	    	
		FileItem fileItem = (FileItem)items.get(position);

		holder.topText.setText(topString);
		
		if (showType)
		{
			String leftString = FileUtils.getFilePathString(context, fileItem.getFile());
            // With a limit of 5, "abcdefgh" becomes "abcde...".
            if (maxDetailLength > 0 && leftString.length() > maxDetailLength)
            {
                leftString = leftString.substring(0, maxDetailLength) + "...";
            }
			holder.leftText.setText(leftString);
		}
		else
		{
			// otherwise show the item's info in left string
			holder.leftText.setText(((FileItem)items.get(position)).getInfo());
		}

		if (showDate)
		{			    
			String dateString = FileUtils.formatDate(context.getApplicationContext(), fileItem.getFile().lastModified());
			holder.rightText.setText(dateString);
		}
		
		if (showSize)
		{
		    // Directories show an empty size.
		    if (fileItem.getFile().isDirectory())
		    {
		        holder.middleText.setText("");
		    }
		    else
		    {			    
    			String sizeString = String.format(FileUtils.getFileSizeString(context, fileItem.getFile().length()));			
    			holder.middleText.setText(sizeString);
		    }
		}

		// These tags let setItemMarked check that this view still shows the item before it
		// restyles it.
		convertView.setTag(StringRes.tag_for_it,items.get(position));
		convertView.setTag(StringRes.tag_for_icon,holder.icon);

		((FileItem)items.get(position)).setView(convertView);
        // thumbnail mode 2 keeps the small icon
        if (AppConfig.getConfig().isShowThumbnail() && FileUtils.canShowThumbnail(context, ((FileItem)items.get(position)).getFile())
        	&& 2 != thumbnailMode)
        {
            // A thumbnail replaces the stored icon only when loadIcon returns one; otherwise the
            // item keeps its current icon.
            Drawable icon = FileUtils.loadIcon(context, ((FileItem)items.get(position)), handler);
            if (icon != null)
            {
                ((FileItem)items.get(position)).setIcon(icon);
            }
        }
		holder.icon.setAdjustViewBounds(true);
		holder.icon.setImageDrawable(((FileItem)items.get(position)).getIcon());

		// clipboard mode 2 means the item is cut
		boolean cutFlag = clipboard.getMode() == 2 && clipboard.containsFile(((FileItem)items.get(position)).getFile());
		((FileItem)items.get(position)).setCut(cutFlag);
		
		// The cut flag is recomputed from the clipboard on every render, which overrides any flag
		// set earlier through setItemMarked.
		if (((FileItem)items.get(position)).isCut())
		{			
			holder.icon.setImageDrawable(FileUtils.getIconInCut(((FileItem)items.get(position)).getIcon()));
			holder.topText.setTextColor(0xFF777777);		
			holder.leftText.setTextColor(0xFF7B7B7D);	
			if (showType)
			{
				holder.leftText.setTextColor(0xFF7B7B7D);
			}
			if (showDate)
			{
				holder.rightText.setTextColor(0xFF777777);
			}
			if (showSize)
			{
				holder.middleText.setTextColor(0xFF777777);
			}
		}
		else
		{
			// Rows that are not cut get the configured text colour back, undoing cut styling left
			// over on a recycled view.
			holder.topText.setTextColor(AppConfig.getConfig().getTextColor());		
			holder.leftText.setTextColor(0xFFABABAD);			
			if (showType)
			{
				holder.leftText.setTextColor(0xFFABABAD);
			}
			if (showDate)
			{
				holder.rightText.setTextColor(AppConfig.getConfig().getTextColor());
			}
			if (showSize)
			{
				holder.middleText.setTextColor(AppConfig.getConfig().getTextColor());
			}
		}
		// The same view is returned whether it was inflated or recycled.
		return convertView;			
		
	
	}

}
