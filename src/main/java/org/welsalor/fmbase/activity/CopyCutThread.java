/*
 * Copies or moves a list of files and directory trees into one destination on a worker thread, and
 * holds a wake lock for the run. run() first counts the non-directory entries to size the progress
 * dialog. It then hands each source to copyRecursive, which checks the destination, free space and
 * nesting, settles name clashes and streams file contents in 256 KiB chunks. In a move, each
 * copied file is deleted as it goes, and run() removes the emptied source tree afterwards with
 * deleteRecursive. Every prompt goes through fileMan.messageHandler on the main thread while this
 * thread polls running and cancelled, which main-thread listeners change through startTransfer and
 * cancel.
 */
package org.welsalor.fmbase.activity;

import android.content.Context;
import android.os.Message;

import org.welsalor.fmbase.StringRes;
import org.welsalor.fmbase.sort.FileLog;
import org.welsalor.fmbase.sort.FileUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.List;

/**
 * Copies each source into destDir on this worker thread, or moves it when fileMan.cutStarted is
 * set. Whenever the user must answer a prompt, the thread posts a message to
 * fileMan.messageHandler and polls until running or cancelled is set from the main thread.
 */
public class CopyCutThread extends WakeLockThread
{
    /**
     * Not set by the constructor, so it must be filled before the thread starts; run() and
     * countAll read it in order and cast each entry to File.
     */
    List sourceFiles;
    /**
     * Target for every top-level source. run() ends early with the dest-invalid alert when it does
     * not exist, and the no-space alert built on the main thread reads it through
     * fileMan.transferThread.
     */
    File destDir;
    /**
     * Holds the user's last answer to a conflict prompt. It is kept after the ask, so an answer
     * given "for all" also decides the later conflicts.
     */
    boolean overwriteConfirmed = true;
    /**
     * Set by the answer to the missing-source prompt; run() drops that one source from the
     * clipboard and then clears the flag.
     */
    boolean skipOneSource = false;
    /**
     * Once set, later missing sources are removed from the clipboard without another prompt; run()
     * does not clear it.
     */
    boolean skipAllSources = false;
    /**
     * Ends the source loop at the current missing source; run() clears it as it breaks.
     */
    boolean cancelAll = false;
    /**
     * True only when the whole job counts exactly one file, so the first conflict prompt uses the
     * single-item dialog (3001 or 3002); whichever ask method runs first clears it again.
     */
    boolean singleItem = false;
    /**
     * Set by acquireWakeLock and consumed by waitIfPaused, so each request holds the thread once.
     */
    boolean pauseRequested = false;
    /**
     * When true at the end of run(), a 100012 toast is posted.
     */
    boolean showSysDirToast = false;
    final FileMan fileMan;

    public CopyCutThread(FileMan fm, Context context)
    {
        super(fm, context);
        this.fileMan = fm;
    }

    /**
     * Posts 100009 with maxCount as arg1; the handler uses it as the progress maximum and swaps
     * the wait dialog for the progress dialog.
     */
    private void showProgress(int maxCount)
    {
        FileLog.info("FileMan", "on show progress");
        Message msg = fileMan.messageHandler
                .obtainMessage(100009, maxCount, 0, null);
        fileMan.messageHandler.sendMessage(msg);
    }

    /**
     * Returns false when curFile was not copied, so run() keeps the source in cut mode. A
     * directory returns false as well when any child was not copied or the loop was cancelled.
     */
    private boolean copyRecursive(File curFile, File destDir)
    {
        // These checks run at every level of the recursion, so a destination that vanishes
        // mid-copy is caught at the next entry; the prompt is skipped once cancelled is set, and
        // the entry returns false either way.
        if (!destDir.exists())
        {
            if (fileMan.transferThread != null && !cancelled)
            {
                FileLog.info("FileMan", "dest is invalid in copy");
                fileMan.transferThread.askDestInvalid();

            }
            return false;
        }
        else if (!fileMan.storageHelper.hasEnoughSpace(destDir, curFile.length()))
        {
            if (fileMan.transferThread != null && !cancelled)
            {
                FileLog.info("FileMan", "no enough space in dest storage in copy");
                fileMan.transferThread.askNoSpace();
            }
            return false;
        }
        else if (destDir.getAbsolutePath().startsWith(curFile.getAbsolutePath() + "/"))
        {
            return false;
        }
        else if (curFile.getParentFile().equals(destDir) && fileMan.cutStarted)
        {
            return false;
        }
        else if (curFile.isDirectory())
        {
            // Same-named target inside destDir; it is created when absent, and otherwise the clash
            // is settled below.
            File tmp = new File(destDir.getAbsolutePath() + "/" + curFile.getName());
            if (!tmp.exists())
            {
                tmp.mkdir();
            }
            else if (tmp.exists() && fileMan.transferThread != null)
            {
                // if the copy dir is source dir
                if (tmp.equals(curFile))
                {
                    FileLog.info("FileMan", "copy dir in its parent dir");
                    // tmp equals curFile only when a directory is copied into its own parent,
                    // because a move returned above. A sibling named name(C) is then made, where C
                    // is the localized copy string.
                    String path = tmp.getAbsolutePath() + "(" + fileMan.getResources().getString(StringRes.copy) + ")";
                    File tmpFile = new File(path);
                    int num = 1;
                    // num starts at 1, so with dir(C) taken and dir(C1) free, the loop runs once
                    // and stops at dir(C1).
                    while (tmpFile.exists())
                    {
                        String extendName = "(" + fileMan.getResources().getString(StringRes.copy)
                                + String.valueOf(num) + ")";
                        String path2 = tmp.getAbsolutePath() + extendName;
                        tmpFile = new File(path2);
                        num++;
                    }
                    tmp = tmpFile;
                    tmp.mkdir();
                }
                else if (fileMan.applyToAll)
                {
                    // With applyToAll set, the answer already held in overwriteConfirmed decides
                    // each later existing directory without a prompt; true merges into it.
                    FileLog.info("FileMan", "is for all for dir");
                    if (!overwriteConfirmed)
                    {
                        return false;
                    }
                }
                else
                {
                    // Blocks until the main thread answers; false leaves the existing directory
                    // and skips this whole subtree.
                    if (!fileMan.transferThread.askMergeDir(tmp.getName()))
                    {
                        FileLog.info("FileMan", "return false for onSameDirExist");
                        return false;
                    }
                }
            }
            // A child that was not copied, an unlistable directory or a cancel makes the directory
            // return false, so a move keeps its source.
            String[] fileList = curFile.list();
            if (fileList == null)
            {
                return false;
            }
            boolean copied = true;
            for (int i = 0; i < fileList.length; i++)
            {
                waitIfPaused();
                if (cancelled)
                {
                    break;
                }
                // &= keeps copying the remaining children after a failure, but one false makes the
                // directory false: children ok, failed, ok give false.
                copied &= copyRecursive(new File(curFile, fileList[i]), tmp);
            }
            return copied && !cancelled;
        }
        else
        {
            // Each file gives a pending pause request its turn before any prompt or byte is
            // written.
            waitIfPaused();
            if (cancelled)
            {
                return false;
            }
            String newPath = destDir.getAbsolutePath() + "/" + curFile.getName();
            File tmp = null;
            // Source and target paths match only when copying into the file's own folder; the file
            // is then copied under a new name instead of onto itself.
            if (curFile.getAbsolutePath().equals(newPath))
            {
                String newBaseName = FileUtils.removeExtension(curFile.getName());
                String extendName = FileUtils.getExtension(curFile.getName());
                // The extension string from FileUtils goes after the bracket. With base report,
                // extension E and copy string C, the first candidate is report(C)E; an empty
                // extension gives report(C).
                if (extendName.length() > 0)
                {
                    newPath = destDir.getAbsolutePath() + "/" + newBaseName + "("
                            + fileMan.getResources().getString(StringRes.copy) + ")" + extendName;
                }
                else
                {
                    newPath = destDir.getAbsolutePath() + "/" + newBaseName + "("
                            + fileMan.getResources().getString(StringRes.copy) + ")";
                }
                File tmpFile = new File(newPath);
                int num = 1;
                // Each taken candidate moves num on: report(C)E taken gives report(C1)E, then
                // report(C2)E, until a free name turns up.
                while (tmpFile.exists())
                {
                    if (extendName.length() > 0)
                    {
                        String copyName = newBaseName + "("
                                + fileMan.getResources().getString(StringRes.copy)
                                + String.valueOf(num) + ")" + extendName;
                        newPath = destDir.getAbsolutePath() + "/" + copyName;
                        tmpFile = new File(newPath);
                    }
                    else
                    {
                        newPath = destDir.getAbsolutePath() + "/" + newBaseName + "("
                                + fileMan.getResources().getString(StringRes.copy)
                                + String.valueOf(num) + ")";
                        tmpFile = new File(newPath);
                    }
                    num++;
                }
                tmp = tmpFile;
            }
            else
            {
                tmp = new File(newPath);
                // Existing targets are only prompted for while fileMan.transferThread is not
                // null.
                if (tmp.exists() && fileMan.transferThread != null)
                {
                    // applyToAll reuses the last stored answer: false skips this file, true goes
                    // on to overwrite it.
                    if (fileMan.applyToAll)
                    {
                        FileLog.info("FileMan", "is for all for file");
                        if (!overwriteConfirmed)
                        {
                            return false;
                        }
                        else
                        {
                            FileLog.info("FileMan", "after onSameFileExist true");
                            if (cancelled)
                            {
                                FileLog.info("FileMan", "after onSameFileExist return false");
                                return false;
                            }
                        }
                    }
                    else
                    {
                        // Blocks for the answer; false keeps the existing target and, in a move,
                        // the source.
                        if (!fileMan.transferThread.askOverwrite(tmp.getName()))
                        {
                            FileLog.info("FileMan", "after onSameFileExist false");
                            return false;
                        }
                        else
                        {
                            FileLog.info("FileMan", "after onSameFileExist true");
                            // cancelled is read again after the prompt, so a cancel given with the
                            // answer stops before the target is opened and truncated.
                            if (cancelled)
                            {
                                FileLog.info("FileMan", "after onSameFileExist return false");
                                return false;
                            }
                        }
                    }
                }
            }
            // Declared outside the try so the catch can close whatever was opened.
            FileInputStream in = null;
            FileOutputStream out = null;
            try
            {
                in = new FileInputStream(curFile);
                FileChannel inChannel = in.getChannel();
                // Opening the output creates or truncates the target, so an overwrite starts from
                // an empty file.
                out = new FileOutputStream(tmp);
                FileChannel outChannel = out.getChannel();
                // Copies 262144 bytes per transferFrom so pause and cancel are checked between
                // chunks. For a 600000-byte file it copies 0–262144, then 262144–524288, then,
                // since 786432 >= 600000, the last 75712 bytes, and breaks. A zero-length file
                // skips the loop and leaves an empty target.
                long step = 262144;
                long i = 0;
                for (i = 0; i < inChannel.size() && !cancelled; i += step)
                {
                    waitIfPaused();
                    if (i + step >= inChannel.size())
                    {
                        outChannel.transferFrom(inChannel, i, inChannel.size() - i);
                        break;
                    }
                    else
                    {
                        outChannel.transferFrom(inChannel, i, step);
                    }
                }
                inChannel.close();
                outChannel.close();
            }
            catch (IOException e)
            {
                e.printStackTrace();
                FileLog.info("FileMan", "exception msg is " + e.getMessage());
                String msg = e.getMessage();
                // Only an IOException whose message contains Value too large raises the too-large
                // prompt, which blocks until answered. Other failures are only logged.
                if (msg != null && msg.contains("Value too large"))
                {
                    confirmTooLargeFile(curFile);
                }
                // The file was not copied: the streams are closed, a partial target is removed and
                // a move keeps its source.
                try
                {
                    if (in != null)
                    {
                        in.close();
                    }
                    if (out != null)
                    {
                        out.close();
                        // The target is deleted only when its stream was opened, so a failure
                        // opening the source leaves any existing target untouched.
                        tmp.delete();
                    }
                }
                catch (IOException e2)
                {
                    e2.printStackTrace();
                }
                return false;
            }
            // A cancel during the chunk loop leaves a partial target, which is removed; the source
            // stays even in a move.
            if (cancelled)
            {
                tmp.delete();
                return false;
            }
            // In a move, the source file is deleted as soon as its copy succeeds; the emptied
            // directories are removed later by run() through deleteRecursive.
            if (fileMan.cutStarted)
            {
                curFile.delete();
            }

            // One tick per copied file, to match countFile, which counts only non-directories.
            fileMan.progressDialog.incrementProgressBy(1);
        }

        // Only the file branch reaches this line; the directory branch returns above.
        return true;
    }

    /**
     * join on the current thread cannot end by the thread dying, so it just waits 200 ms. The
     * request is then cleared, which means one request gives one short hold.
     */
    private void waitIfPaused()
    {
        if (pauseRequested)
        {
            FileLog.info("FileMan", "pause the thread for a while");
            try
            {
                this.join(200);
            }
            catch (InterruptedException e)
            {
                e.printStackTrace();
            }
            pauseRequested = false;
        }
    }

    /**
     * Posts 100012; the handler shows a short toast.
     */
    private void showSysDirToast()
    {
        Message msg = fileMan.messageHandler.obtainMessage(
                100012, 0, 0, null);
        fileMan.messageHandler.sendMessage(msg);
    }

    /**
     * Sums countFile over the sources. A cancel stops early and returns the partial sum, which
     * run() ignores because it checks cancelled next.
     */
    public int countAll(List sourceFiles)
    {
        int num = 0;
        for (int i = 0; i < sourceFiles.size(); i++)
        {
            waitIfPaused();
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
     * Only sets the pause flag; while it is still set, another call changes nothing.
     */
    public void acquireWakeLock()
    {
        if (!pauseRequested)
        {
            FileLog.info("FileMan", "try to pause now");
            pauseRequested = true;
        }
    }

    /**
     * Sets running and cancelled to false, posts 100010 with the file's name and then polls every
     * 100 ms until the main thread calls startTransfer or cancels.
     */
    public void confirmTooLargeFile(File curFile)
    {
        running = false;
        cancelled = false;
        Message msg = fileMan.messageHandler.obtainMessage(
                100010, 0, 0, curFile.getName());
        fileMan.messageHandler.sendMessage(msg);
        while (!running && !cancelled)
        {
            try
            {
                this.join(100);
            }
            catch (InterruptedException e)
            {
                e.printStackTrace();
            }
        }
    }

    /**
     * Waits the same way as confirmTooLargeFile. The result is whatever overwriteConfirmed holds
     * when the wait ends, so it has to be set before startTransfer releases the thread. With
     * singleItem, the 3002 dialog is used once and the flag cleared.
     */
    public boolean askOverwrite(String name)
    {
        running = false;
        cancelled = false;
        Message msg = null;
        if (!singleItem)
        {
            msg = fileMan.messageHandler.obtainMessage(
                    1000,
                    0, 0, name);
        }
        else
        {
            msg = fileMan.messageHandler.obtainMessage(
                    3002, 0, 0, name);
            singleItem = false;
        }
        fileMan.messageHandler.sendMessage(msg);
        while (!running && !cancelled)
        {
            try
            {
                this.join(100);
            }
            catch (InterruptedException e)
            {
                e.printStackTrace();
            }
        }
        boolean res = overwriteConfirmed;
        return res;
    }

    /**
     * Non-directories count 1 and directories count only their contents, so a folder with two
     * files and an empty subfolder counts 2; an unreadable folder counts 0.
     */
    public int countFile(File file)
    {
        if (!file.isDirectory())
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
                    waitIfPaused();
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

    /**
     * Releases any wait in the ask methods or in run(); SkipAllClickListener, for one, calls it
     * from the main thread.
     */
    public void startTransfer()
    {
        running = true;
    }

    /**
     * Message 3000 is the multi-item prompt and 3001 the single-item one. The answer is read
     * exactly as in askOverwrite.
     */
    public boolean askMergeDir(String name)
    {
        running = false;
        cancelled = false;
        Message msg = null;
        if (!singleItem)
        {
            msg = fileMan.messageHandler.obtainMessage(
                    3000, 0, 0, name);
        }
        else
        {
            msg = fileMan.messageHandler.obtainMessage(
                    3001, 0, 0, name);
            singleItem = false;
        }
        fileMan.messageHandler.sendMessage(msg);

        while (!running && !cancelled)
        {
            try
            {
                this.join(100);
            }
            catch (InterruptedException e)
            {
                e.printStackTrace();
            }
        }
        boolean res = overwriteConfirmed;
        return res;
    }

    /**
     * Posts 2000 and waits. The handler builds the text from destDir's storage description, and
     * copyRecursive returns false afterwards whatever the answer.
     */
    public void askNoSpace()
    {
        running = false;
        cancelled = false;
        String noSpaceMessage = "";
        Message msg = fileMan.messageHandler
                .obtainMessage(2000, 0, 0, noSpaceMessage);
        fileMan.messageHandler.sendMessage(msg);

        while (!running && !cancelled)
        {
            try
            {
                this.join(100);
            }
            catch (InterruptedException e)
            {
                e.printStackTrace();
            }
        }
    }

    /**
     * Removes a tree bottom-up, children before their directory, so each directory delete meets an
     * empty folder. An unreadable folder is logged and kept, and the child loop stops at a cancel
     * or at a child that has vanished.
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
                // After a cancel the folder is still deleted if it exists, but File.delete fails
                // on a folder that still holds entries, so a partly removed tree stays.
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
        }
    }

    /**
     * Posts 1000001 with destDir's name and waits like the other prompts; copyRecursive then
     * returns false.
     */
    public void askDestInvalid()
    {
        running = false;
        cancelled = false;
        Message msg = fileMan.messageHandler.obtainMessage(
                1000001, 0, 0, destDir.getName());
        fileMan.messageHandler.sendMessage(msg);
        while (!running && !cancelled)
        {
            try
            {
                this.join(100);
            }
            catch (InterruptedException e)
            {
                e.printStackTrace();
            }
        }
    }

    public void run()
    {
        FileLog.info("FileMan", "==> run cut thread");
        // acquire the wake lock
        wakeLock.acquire();

        // Checked once up front: with no destination, nothing is counted or copied, the browser is
        // told of the failure and the wake lock is released before returning.
        if (!destDir.exists())
        {
            FileLog.errorMessage("FileMan", "the dest dir is invalid");
            Message msg = fileMan.messageHandler.obtainMessage(
                    1000001, 0, 0, destDir.getName());
            fileMan.messageHandler.sendMessage(msg);
            fileMan.wrong2browser();
            wakeLock.release();
            FileLog.info("FileMan", "leave the copy thread");
            return;
        }

        // count is the number of files, not of top-level sources. It picks the progress dialog
        // when above 1, single-item prompts at exactly 1, and neither at 0, for example when only
        // empty folders are chosen.
        int count = countAll(sourceFiles);
        waitIfPaused();
        if (!cancelled)
        {
            if (1 < count)
            {
                showProgress(count);
            }
            else if (1 == count)
            {
                singleItem = true;
            }

            List sources = sourceFiles;
            for (int i = 0; i < sources.size(); i++)
            {
                if (cancelled)
                {
                    break;
                }
                File curFile = (File) sources.get(i);
                // A source gone since it was picked raises the 1000002 prompt unless skip-all was
                // chosen earlier; the answer is read from the three flags below.
                if (!curFile.exists())
                {
                    FileLog.errorMessage("FileMan", "source file is invalid : "
                            + curFile.getAbsolutePath());
                    if (!skipAllSources)
                    {
                        String message = curFile.getName();
                        FileLog.errorMessage("FileMan", "send message to main thread");
                        Message msg = fileMan.messageHandler.obtainMessage(
                                1000002, 0, 0, message);
                        fileMan.messageHandler.sendMessage(msg);
                        running = false;
                        // Unlike the ask methods, this wait ends only through startTransfer, not
                        // through cancelled.
                        while (!running)
                        {
                            try
                            {
                                this.join(100);
                            }
                            catch (InterruptedException e)
                            {
                                e.printStackTrace();
                            }
                        }
                    }
                    if (cancelAll)
                    {
                        FileLog.info("FileMan", "user cancel");
                        fileMan.clipboard.removeFile(curFile);
                        cancelAll = false;
                        break;
                    }
                    else if (skipOneSource)
                    {
                        FileLog.info("FileMan", "user skip one");
                        fileMan.clipboard.removeFile(curFile);
                        skipOneSource = false;
                        continue;
                    }
                    else if (skipAllSources)
                    {
                        fileMan.clipboard.removeFile(curFile);
                        continue;
                    }
                }
                else
                {
                    FileLog.info("FileMan", "the file is valid" + curFile.getAbsolutePath());
                }

                FileLog.info("FileMan", "do copy now");
                try
                {
                    // true means everything under curFile was copied, and only then is a moved
                    // source removed. A moved file is already gone by this point, so this mostly
                    // clears the emptied directory tree.
                    boolean res = copyRecursive(curFile, destDir);
                    if (res && fileMan.cutStarted && curFile.exists())
                    {
                        deleteRecursive(curFile);
                    }
                }
                catch (Exception e)
                {
                    // Any unexpected exception posts 100011, waits for startTransfer and then ends
                    // the loop, so the remaining sources are not touched.
                    e.printStackTrace();

                    Message msg = fileMan.messageHandler.obtainMessage(
                            100011, 0, 0, "");
                    fileMan.messageHandler.sendMessage(msg);
                    running = false;
                    while (!running)
                    {
                        try
                        {
                            this.join(100);
                            FileLog.debug("FileMan", "MyCopyOrCutThread catch exception e");
                        }
                        catch (InterruptedException e1)
                        {
                            e1.printStackTrace();
                        }
                    }
                    break;// if there is a serious exception, break out
                }
            }
        }
        else
        {
            FileLog.info("FileMan", "stop in get count");
        }

        FileLog.debug("FileMan", "thread exit stop state : *" + cancelled + ", count: "
                + sourceFiles.size());
        // Every path except the missing-destination return ends here: the dialogs are closed, the
        // browser refreshed, move mode cleared and the wake lock released.
        fileMan.progressDialog.dismiss();
        fileMan.waitDialog.dismiss();
        fileMan.alertDialog.dismiss();
        if (showSysDirToast)
        {
            showSysDirToast();
        }
        fileMan.ok2browser();
        fileMan.cutStarted = false;
        wakeLock.release();
        FileLog.info("FileMan", "leave the copy thread");
    }
}
