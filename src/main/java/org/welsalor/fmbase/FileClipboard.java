/*
 * Keeps one shared list of files chosen for clipboard actions, together with an integer mode.
 * Every field is static, so the single eager instance and any other code see the same state. The
 * clipboard counts as active only when the mode is non-zero and the list holds at least one file.
 * clear, setMode, addFile and removeFile each change that state and then call notifyListener,
 * which tells the registered listener only when the active state actually flips.
 */
package org.welsalor.fmbase;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.welsalor.fmbase.sort.FileLog;

/*
 * This class holds the files selected for clipboard actions.
 * it's a singleton class
 */
public class FileClipboard {
	private static FileClipboard instance = new FileClipboard();
	private static List files;
	private static int mode;
	/**
	 * Last active state reported to the listener, so each transition is reported once rather than
	 * on every change.
	 */
	private static boolean notified = false;
	private static ClipboardListener listener = null;
	private static File targetDir = null;
	
	/**
	 * Resets the static state; it runs once, when the class initialises the instance field above.
	 */
	private FileClipboard()
	{
		if (files == null)
		{
			files = new ArrayList();
		}
		files.clear();
		mode = 0;
		notified = false;
	}
	
	public static synchronized FileClipboard getInstance()
	{
		// there is no other instances
		return instance;
	}
	
	public static void setListener(ClipboardListener cl)
	{
		listener = cl;
	}
	
	/**
	 * Fires only on a transition: with mode 2 and an empty list the clipboard is inactive; adding
	 * the first file makes it active and sends true; adding a second file sends nothing. With no
	 * listener set, notified still flips, so a listener registered later hears only the next
	 * transition.
	 */
	private void notifyListener()
	{
		if (isActive() && !notified)
		{
			// notify the listener
			notified = true;
			if (listener != null)
			{
				listener.onStateChanged(true);
			}
		}
		else if (!isActive() && notified)
		{			
			// notify the listener
			notified = false;
			if (listener != null)
			{
				listener.onStateChanged(false);
			}
		}
	}
	
	public File getFileAt(int index)
	{
		if (files == null || index < 0 || index >= files.size())
		{
			return null;
		}
		return (File)files.get(index);
	}
	
	// check if a file is already in clipboard
	public boolean containsFile(File src)
	{
		if (src == null || files == null)
		{
			return false;
		}
		return files.contains(src);
	}
	
	public void clear()
	{
		// clear the file list
		if (files != null)
		{
			files.clear();
		}
		// Mode 0 makes the clipboard inactive regardless of the list, so the listener hears false
		// if it had heard true.
		mode = 0;
		notifyListener();
	}
	
	/**
	 * Accepts 0 to 4 only; setMode(5) returns false and leaves the mode and listener untouched.
	 */
	public boolean setMode(int mode)
	{
		// valid modes are 0 to 4
		if (mode < 0 || mode > 4)
		{
			return false;
		}
		FileClipboard.mode = mode;
		notifyListener();
		return true;
	}
	
	public boolean addFile(File src)
	{
		// Files that do not exist on disk are rejected, so a stale path cannot be added.
		if (src == null || !src.exists())
		{
			return false;
		}
		// A duplicate counts as success but does not notify, since the state cannot change.
		if (containsFile(src))
		{
			// do nothing
			return true;
		}
		else
		{
			if (files != null)
			{
				files.add(src);
				notifyListener();
				return true;
			}
		}
		return false;
	}
	
	public int size()
	{
		// -1 appears only if the list is null, which the constructor prevents.
		return files != null ? files.size() : -1;
	}
	
	public boolean removeFile(File src)
	{
		FileLog.info("FileClipBoard", "==> removeFile in FileClipBoard");
		boolean result = false;
		// Null input returns false, while a file that is already absent returns true.
		if (src != null)
		{
			if (containsFile(src))
			{
				if (files != null)
				{
					result = files.remove(src);
					if (result)
					{
						notifyListener();
					}
				}
			}
			else
			{
				// already removed, do nothing
				result = true;
			}
		}
		return result;
	}
	
	public List getFiles()
	{
		// Returns null instead of an empty list, and otherwise hands out the live list itself.
		return files != null && !isEmpty() ? files : null;
	}
	
	public boolean isEmpty()
	{
		return files == null || size() == 0;
	}
	
	public int getMode()
	{
		return mode;
	}
	
	public boolean isActive()
	{
	    return mode != 0 && !isEmpty();
    }
	
	public File getTargetDir()
	{
		return targetDir;
	}    
}
