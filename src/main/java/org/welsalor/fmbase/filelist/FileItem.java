package org.welsalor.fmbase.filelist;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.io.File;

import org.welsalor.fmbase.FileClipboard;
import org.welsalor.fmbase.sort.FileLog;
import org.welsalor.fmbase.sort.FileUtils;

/**
 * a class that define single item in file list
 *  
 */
public class FileItem implements Comparable{

	private static FileClipboard clipboard = FileClipboard.getInstance();
	
	private Drawable icon;
	private String name = "";
	private String info = "";
	private String displayName = "";
	private File file = null;
	private long size = 0;			// size of target file
	private long lastModified = 0;	// last modified time
	private View view = null;	
	private boolean cut = false;
	private boolean current = false;
	
	/**
	 * A base FileItem constructor.
	 * @param icon : Default icon for the file. It can be changed later.
	 * @param file : File that is shown as the item.
	 */
	public FileItem(Drawable icon, File file)
	{
		// Size and date are read once here. Later changes on disk show only after redirect().
		this.icon = icon;
		name = file.getName();
		displayName = file.getName();
		this.file = file;
		this.size = file.length();
		this.lastModified = file.lastModified();
		this.info = "";

		// if it's in cut list (clipboard mode 2), then set cut flag
		if (clipboard.containsFile(file))
		{
			// Only clipboard mode 2 marks an item as cut. Other modes leave cut false.
			if (clipboard.getMode() == 2)
			{
				FileLog.info("FileItem", "set it cut flag");
				setCut(true);
			}			
		}
		// if it's current destination, then set current flag
		if (clipboard.getTargetDir() != null)
		{
			// Paths are compared as exact strings, so a differently spelled path to the same
			// folder does not match.
			if (clipboard.getTargetDir().getAbsolutePath().equals(file.getAbsolutePath()))
			{
				setCurrent(true);
			}
			else
			{
				setCurrent(false);
			}
		}
		
	}
	
	public FileItem(Drawable icon,File file,String info)
	{
		this(icon, file);
		this.setInfo(info);
	}
		
	/**
	 * compare this item itself with input parameter by filename
	 * @param i : FileItem to be compared.
	 * @return 0 : if two items have the same name. 
	 * 		  >0 : if we are heavier than input.
	 * 		  <0 : if input is heavier than us.
	 */
	public int compareByName(FileItem i)
	{
		// Only this item's name is checked. A null name in i makes String.compareTo throw
		// NullPointerException.
		if(name == null)
		{
			throw new IllegalArgumentException();
		}
		// Case-sensitive ordering by char value, so "Zeta" sorts before "alpha".
		return name.compareTo(i.getName());
	}
	
	public String getInfo()
	{
		return info;
	}

	// translate the current file item info according to the new file
	public void redirect(Context context, File newfile)
	{
		// A null or missing newfile leaves the item unchanged.
		if (newfile == null || !newfile.exists())
		{
			FileLog.info("FileItem", "file is invalid in redirect");
			return;
		}
		// reset all fields
		icon = FileUtils.getDefIconForFile(context, newfile);
		name = newfile.getName();
		displayName = newfile.getName();
		file = newfile;
		size = newfile.length();
		lastModified = newfile.lastModified();
		info = FileUtils.getFileTypeName(context, newfile);
		// cut is cleared, but current is kept and view still points at the previous row.
		cut = false;
	}
	
	public void setIcon(Drawable icon)
	{
		this.icon = icon;
	}
	
	public void setView(View view)
	{
		this.view = view;
	}
	
	public void setInfo(String info)
	{
		this.info = info;
	}
	
	public void setCut(boolean flag)
	{
		this.cut = flag;
	}
	
	public View getView()
	{
		return this.view;
	}
	
	public void setCurrent(boolean flag)
	{
		current = flag;
	}
	
	public boolean isCut()
	{
		return cut;
	}
	
	@Override
	public int compareTo(Object o) {
		// Throws ClassCastException if o is not a FileItem.
		return compareByName((FileItem)o);
	}
	
	public long getLastModified()
	{
		return lastModified;
	}
	
	public long getSize()
	{
		return size;
	}
	
	public File getFile()
	{
		return file;
	}
	
	public String getName()
	{
		return name;
	}
	
	public String getDisplayName()
	{
		return displayName;
	}
	
	public Drawable getIcon()
	{
		return icon;
	}

}
