/*
 * Deletes the selected files and directory trees on a worker thread under a wake lock. run() first
 * counts non-directory entries through countAll and countFile, and shows the progress dialog when
 * there is more than one. It then removes each entry bottom-up with deleteRecursive, ticking the
 * progress bar per file, and drops each gone entry from fileMan.clipboard. A cancel stops the
 * count, the tree walk and the entry loop, and the dialogs are closed and the browser refreshed at
 * the end either way.
 */
package org.welsalor.fmbase.activity;

import android.content.Context;
import android.os.Message;

import org.welsalor.fmbase.sort.FileLog;

import java.io.File;
import java.util.Iterator;
import java.util.List;

class DeleteThread extends WakeLockThread
{
    /**
     * Must be set before the thread starts; run() iterates it directly.
     */
    List files = null;
    final FileMan fileMan;

    public DeleteThread(FileMan fm, Context context)
    {
        super(fm, context);
        this.fileMan = fm;
    }

    private void showProgress(int maxCount)
    {
        Message msg = fileMan.messageHandler
                .obtainMessage(100009, maxCount, 0, null);
        fileMan.messageHandler.sendMessage(msg);
    }

    /**
     * Unlike the copy thread's count, this one has no pause check. A cancel returns the partial
     * sum, which run() ignores.
     */
    public int countAll(List sourceFiles)
    {
        int num = 0;
        for (int i = 0; i < sourceFiles.size(); i++)
        {
            if (cancelled)
            {
                FileLog.info("FileMan", "stop count");
                break;
            }
            File file = (File) sourceFiles.get(i);
            num = num + countFile(file);
        }
        return num;
    }

    /**
     * Same bottom-up walk as the copy thread's, but each non-directory ticks the progress bar,
     * matching countFile, which counts only those.
     */
    protected void deleteRecursive(File curFile)
    {
        if (curFile.isDirectory())
        {
            File[] children = curFile.listFiles();
            if (children == null)
            {
                FileLog.errorMessage("FileMan", "list files of the dir failed in delete()");
            }
            else if (children.length == 0)
            {
                if (!cancelled)
                {
                    curFile.delete();
                }
            }
            else if (children.length > 0)
            {
                for (int i = 0; i < children.length; i++)
                {
                    if (cancelled || !(children[i].exists()))
                    {
                        FileLog.info("FileMan", "stop when deleting");
                        break;
                    }
                    else
                    {
                        File temp = children[i];
                        deleteRecursive(temp);
                    }
                }
                if (cancelled && !curFile.exists())
                {
                    return;
                }
                curFile.delete();
            }
        }
        else
        {
            if (cancelled && !curFile.exists())
            {
                return;
            }
            curFile.delete();
            if (fileMan.progressDialog != null)
                fileMan.progressDialog.incrementProgressBy(1);
        }
    }

    public int countFile(File file)
    {
        // A null entry counts as 1 like a file; an unreadable or empty folder counts 0.
        if (file == null || !file.isDirectory())
        {
            return 1;
        }
        else
        {
            int count = 0;
            File[] list = file.listFiles();
            if (list != null && list.length > 0)
            {
                for (int i = 0; i < list.length; i++)
                {
                    if (cancelled)
                    {
                        FileLog.info("FileMan", "stop count");
                        break;
                    }
                    File child = list[i];
                    count += countFile(child);
                }
            }
            return count;
        }
    }

    public void run()
    {
        FileLog.info("FileMan", "==> enter delete thread");
        // acquire the wake lock
        wakeLock.acquire();

        // With zero or one file no progress dialog is shown, but deletion still runs.
        int count = countAll(files);
        if (!cancelled)
        {
            if (1 < count)
            {
                showProgress(count);
            }
            Iterator itFiles = files.iterator();
            while (itFiles.hasNext())
            {
                File f = (File) itFiles.next();
                // An entry that no longer exists is passed over and the later entries are still
                // deleted.
                if (f.exists())
                    deleteRecursive(f);
                // The clipboard entry is removed once the item is gone, also when it was gone
                // before.
                if (!f.exists())
                    fileMan.clipboard.removeFile(f);
                if (cancelled)
                {
                    break;
                }
            }
        }
        else
        {
            FileLog.info("FileMan", "stop in get count");
        }

        fileMan.progressDialog.dismiss();
        fileMan.waitDialog.dismiss();
        fileMan.alertDialog.dismiss();
        fileMan.ok2browser();
        wakeLock.release();
        FileLog.info("FileMan", "==> leave delete thread");
    }
}
