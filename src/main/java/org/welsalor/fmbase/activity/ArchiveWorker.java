/*
 * Runs one archive job on its own thread, chosen by compressor.requestCode: 5 zips files into a
 * new archive, and 6 extracts a zip archive or inflates a gzip file. Inputs come from the shared
 * FileCompressor: its extras bundle, clipboard and storage helper. Progress goes to
 * compressor.alertDialog, and outcomes are posted to compressor.messageHandler as numeric what
 * codes. Whenever the UI must answer, the thread posts a message, sets userResponded to false and
 * polls every 100 ms until userResponded is true again, which cancel() does. The cancelled flag is
 * checked between files, entries and buffers, and a screen wake lock is held from the start of run
 * until it ends.
 */
package org.welsalor.fmbase.activity;

import android.content.Context;
import android.os.Message;
import android.os.PowerManager;
import android.os.StatFs;

import org.welsalor.fmbase.sort.FileLog;
import org.welsalor.fmbase.sort.FileUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

class ArchiveWorker extends Thread {
    /**
     * Created in initialize and acquired at the start of run. Each exit path of run releases it,
     * and finalize releases it if it is still held.
     */
    private PowerManager.WakeLock wakeLock;
    private Context context;
    /**
     * Set only by cancel() here. It is cleared again before each error dialog's wait, so an
     * earlier cancel cannot skip that wait. A cancel during the wait ends the wait and leaves this
     * flag true.
     */
    boolean cancelled = false;
    /**
     * Starts true and is set to false just before each wait loop. Each loop polls it every 100 ms
     * and ends once it is true again.
     */
    boolean userResponded = true;
    /**
     * Set in run when the zip holds exactly one non-directory entry. It makes the conflict dialog
     * carry the file name (100001), and declining to replace then ends extraction with 100002.
     */
    boolean singleFile = false;
    final FileCompressor compressor;
    /**
     * initialize reads both context and compressor, so it must be called after both fields are
     * assigned.
     */
    public ArchiveWorker(FileCompressor c, Context ctx) {
        super();
        compressor = c;
        context = ctx;
        initialize();
    }

    /**
     * Recursively counts regular files. A directory adds up its children, and an empty or
     * unlistable directory counts 0. For example, a folder with two files and an empty subfolder
     * gives 2. A cancel stops the loop and returns the partial count.
     */
    private int countFiles(File file) {
        int nCount = 0;

        if (file.isDirectory() == true) {
            File[] listFiles = file.listFiles();

            if (listFiles != null && listFiles.length > 0) {
                for (int i = 0; i < listFiles.length; i++) {
                    if (cancelled == true) {
                        FileLog.info(FileCompressor.logTag, "stop count");
                        break;
                    }
                    nCount += countFiles(listFiles[i]);
                }
            } else
                nCount = 0;
        } else
            nCount = 1;

        return nCount;
    }

    /**
     * Counts non-directory entries by walking the whole archive. Any exception, such as a missing
     * file or corrupt data, is swallowed, so the result is the count reached so far, possibly 0.
     * The stream is closed in finally either way.
     */
    private int countZipEntries(String fileName) {
        ZipInputStream zin = null;
        int amount = 0;
        try {
            FileInputStream inputStream;

            inputStream = new FileInputStream(fileName);
            zin = new ZipInputStream(inputStream);

            ZipEntry ze = zin.getNextEntry();
            while (ze != null) {
                if (cancelled) {
                    FileLog.info(FileCompressor.logTag, "stop in while loop when get amount");
                    break;
                }
                if (!ze.isDirectory()) {
                    FileLog.info(FileCompressor.logTag, "work out the amount");
                    amount++;
                }
                FileLog.info(FileCompressor.logTag, "before getNext");
                ze = zin.getNextEntry();
                FileLog.info(FileCompressor.logTag, "after getNext");
            }
        } catch (Exception e) {
        } finally {
            FileLog.info(FileCompressor.logTag, "close ZipInputStream");
            if (zin != null) {
                try {
                    zin.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        FileLog.debug(FileCompressor.logTag, "the count of the files :" + amount);

        return amount;
    }



    /**
     * Sums countFiles over the selected sources. A cancel returns the partial sum, and run checks
     * cancelled right after this call.
     */
    private int countSources(List<File> files) {
        int amount = 0;
        for (int i = 0; i < files.size(); i++) {
            if (cancelled) {
                FileLog.info(FileCompressor.logTag, "stop count");
                break;
            }
            File file = files.get(i);
            amount += countFiles(file);
        }
        return amount;
    }

    /**
     * Writes every source into a new zip at targetFile through a 50 KB buffered stream.
     * sessionCount is reset so that zipFile's progress values start again from 0.
     */
    private void zipFiles(List<File> files, File targetFile) throws IOException {
        FileLog.info(FileCompressor.logTag, "==> zipFiles");
        int BUFFER = 50 * 1024;

        BufferedOutputStream dest = new BufferedOutputStream(
               new FileOutputStream(targetFile), BUFFER);
        ZipOutputStream out = new ZipOutputStream(dest);
        
        FileCompressor.sessionCount = 0;

        for (File zipfile : files) {
            // On cancel the partial archive is closed and then deleted through
            // compressor.targetFile, which run sets to this same file before calling.
            if (cancelled) {
                // stop the compress
                FileLog.info(FileCompressor.logTag, "stop in ziping");
                out.close();
                compressor.targetFile.delete();
                return;
            }

            // A source whose absolute path equals the archive path is skipped, so the archive
            // never tries to include itself.
            if (!zipfile.getAbsolutePath().equals(targetFile.getAbsolutePath())) {
                zipFile(zipfile, out, "");
            } else {
                FileLog.debug(FileCompressor.logTag, "same file : " + zipfile.getAbsolutePath());
            }
        }

        // Closing a ZipOutputStream writes the archive's central directory. Here that happens only
        // when compressor.busy is false.
        if (!compressor.busy) {
            out.close();
        }
    }

    /**
     * Extracts into the folder that holds the archive, using 50 KB reads. Progress is counted in
     * fileCurrentCount, which goes up for each file written or each existing file kept.
     */
    private void unzipEntries(String fileName) throws IOException, InterruptedException {
        int BUFFER = 50 * 1024;
        byte[] data = new byte[BUFFER];
        
        File file = new File(fileName);

        //save the unzipped files to current folder
        File currentDir = new File(file.getParent());
        String dirPath=currentDir.getAbsolutePath();

        FileInputStream inputStream = new FileInputStream(fileName);
        ZipInputStream zin = new ZipInputStream(inputStream);

        int count;

        ZipEntry ze = zin.getNextEntry();
        // No first entry, as with an empty or non-zip input, posts 30000 and waits for the user
        // before returning.
        if (ze == null) {
            cancelled = false;

            Message msg = compressor.messageHandler
                    .obtainMessage(30000, 0, 0, "");
            compressor.messageHandler.sendMessage(msg);

            userResponded = false;
            while (!userResponded) {
                if (cancelled) {
                    break;
                }

                try {
                    join(100);
                } catch (InterruptedException e1) {
                    e1.printStackTrace();
                }
            }

            zin.close();
            return;
        }
        
        // Checks that there is room for at least the archive's own size before anything is
        // written. If not, the space error is shown and the method returns.
        if (!compressor.storageHelper.hasEnoughSpace(file, file.length())) {
            reportError();
            zin.close();
            return;
        }

        // entries must stay inside the target folder
        String targetDir = currentDir.getCanonicalPath();
        if (!targetDir.endsWith(File.separator)) {
            targetDir += File.separator;
        }

        int fileCurrentCount = 0;

        while (ze != null) {
            if (fileCurrentCount % 10 == 0) {
                FileLog.debug(FileCompressor.logTag, "fileCurrentCount=" + fileCurrentCount);
            }

            if (cancelled) {
                // stop when decompress
                FileLog.info(FileCompressor.logTag, "stop in while loop");
                break;
            }

            // Clears any leftover waiting state before this entry. The space check below passes 0,
            // which asks only whether any space remains.
            userResponded = true;
            if (!compressor.storageHelper.hasEnoughSpace(file, 0)) {
                reportError();
                break;
            }

            String name = ze.getName();

            // An entry whose joined path equals the archive's own path is skipped below, so the
            // archive being read is never overwritten.
            String unzipedFilePath = dirPath + "/" + name;

            // 如果是同名的文件
            if (unzipedFilePath.equals(fileName)) {
                FileLog.debug(FileCompressor.logTag, "==> same file: " + fileName);
                ze = zin.getNextEntry();
                continue;
            }

            File currentFile = new File(unzipedFilePath);
            // An entry such as "../x.txt" resolves outside targetDir. It is skipped without
            // counting progress.
            if (!currentFile.getCanonicalPath().startsWith(targetDir)) {
                ze = zin.getNextEntry();
                continue;
            }
            if (currentFile.exists()) {
                // A directory entry that lands on an existing directory needs no work and is
                // skipped silently.
                if (ze.isDirectory() && currentFile.isDirectory()) {
                    ze = zin.getNextEntry();
                    continue;
                }

                FileLog.info(FileCompressor.logTag, "handle same file issue");

                // compressor.applyToAll selects the "for all" path: the earlier answer is reused
                // for every later conflict and no dialog is shown.
                if (compressor.applyToAll) {
                    FileLog.info(FileCompressor.logTag, "is for all");
                    // With the stored answer, ignoreExisting false keeps the existing file, skips
                    // the entry and counts it as progress. ignoreExisting true falls through to
                    // the write below, which overwrites the file.
                    if (!compressor.ignoreExisting) {
                        FileLog.debug(FileCompressor.logTag, "==> Doesn't replace source file for all");
                        ze = zin.getNextEntry();
                        FileLog.info(FileCompressor.logTag, "update progress bar");
                        compressor.alertDialog.setProgress(++fileCurrentCount);
                        continue;
                    }
                } else {
                    FileLog.info(FileCompressor.logTag, "show dialog");
                    
                    // Asks per conflict: 10000 in multi-file mode, or 100001 with the trimmed file
                    // name in single-file mode. The answer is then read from cancelled and
                    // compressor.ignoreExisting. Unlike the other wait loops, an interrupt here
                    // escapes as InterruptedException.
                    userResponded = false;

                    Message msg = null;
                    if(!singleFile)
                        msg = compressor.messageHandler
                                .obtainMessage(
                                        10000,
                                        0, 0, null);
                    else{
                        String sName = currentFile.getName();
                        msg = compressor.messageHandler
                                .obtainMessage(
                                        100001,
                                        0, 0, sName.trim());
                    }
                    compressor.messageHandler.sendMessage(msg);

                    while (!userResponded) {
                        join(100);
                    }

                    if (cancelled) {
                        FileLog.info(FileCompressor.logTag, "stop by user");
                        break;
                    }

                    // Keep-existing answer. In single-file mode there is nothing else to extract,
                    // so 100002 is posted and the loop ends. Otherwise the entry is skipped and
                    // counted.
                    if (!compressor.ignoreExisting) {
                        FileLog.debug(FileCompressor.logTag, "==> Doesn't  replace source file");
                        
                        if(singleFile){
                            FileLog.info(FileCompressor.logTag, "break for only one file");
                            Message myMsg = compressor.messageHandler
                                    .obtainMessage(
                                            100002,
                                            0, 0, null);
                            compressor.messageHandler.sendMessage(myMsg);
                            break;
                        }
                        
                        ze = zin.getNextEntry();
                        FileLog.info(FileCompressor.logTag, "update progress bar");
                        compressor.alertDialog.setProgress(++fileCurrentCount);
                        continue;
                    }
                }
            }

            // mkdirs creates any missing parent folders, including ones for entries that had no
            // directory entry of their own.
            if (!ze.isDirectory()) {
                // 中间的目录创建(如果不存在的话)
                File tmpFile = currentFile.getParentFile();
                if (!tmpFile.exists()) {
                    tmpFile.mkdirs();
                }

                FileLog.debug(FileCompressor.logTag, "==> decompressor file name :" + unzipedFilePath);

                // Opening the stream truncates any existing file, which is how an overwrite answer
                // takes effect.
                FileOutputStream fileout = new FileOutputStream(currentFile);

                // A cancel mid-copy deletes the partly written file. The check at 325 then sees
                // the file is gone and does not count progress for it.
                while ((count = zin.read(data)) > 0) {
                    if (cancelled) {
                        FileLog.info(FileCompressor.logTag, "stop in decompress file");
                        currentFile.delete();
                        break;
                    }
                    fileout.write(data, 0, count);
                }

                fileout.close();

                if (currentFile.exists()) {
                    compressor.alertDialog.setProgress(++fileCurrentCount);
                    FileLog.info(FileCompressor.logTag, "update progress bar");
                }

            } else {
                // mkdir creates only the last level here, because file entries build their parents
                // themselves.
                currentFile.mkdir();
                FileLog.debug(FileCompressor.logTag, "==> zipEntry dir : " + ze);
            }

            // After a cancel, the file or folder for the current entry is removed and extraction
            // stops.
            if (!cancelled) {
                FileLog.info(FileCompressor.logTag, "before getNextEntry");
                ze = zin.getNextEntry();
                FileLog.info(FileCompressor.logTag, "after getNextEntry");
            } else {
                FileLog.info(FileCompressor.logTag, "stop in while loop");
                if (currentFile.exists()) {
                    FileLog.info(FileCompressor.logTag, "delete the file");
                    currentFile.delete();
                }
                break;
            }
        }

        FileLog.info(FileCompressor.logTag, "before closeEntry");
        zin.closeEntry();
        zin.close();
        FileLog.info(FileCompressor.logTag, "after closeEntry");
    }

    private void initialize() {
        // ON_AFTER_RELEASE keeps the screen lit briefly after release. The tag is the shared log
        // tag.
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        wakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE, FileCompressor.logTag);
        // Resets the answers stored on the shared compressor, so conflict choices from an earlier
        // job are not reused.
        compressor.finished = false;
        compressor.applyToAll = false;
        compressor.ignoreExisting = false;
    }

    /**
     * Posts 20000 (space error) and blocks until the user answers or cancels. Callers check
     * cancelled afterwards to decide whether to drop their output.
     */
    private void reportError(){
        cancelled = false;

        Message msg = compressor.messageHandler.obtainMessage(
                20000, 0, 0, "");
        compressor.messageHandler.sendMessage(msg);

        userResponded = false;
        while (!userResponded) {
            if (cancelled) {
                break;
            }
            try {
                join(100);
            } catch (InterruptedException e1) {
                e1.printStackTrace();
            }
        }
    }

    /**
     * Same wait pattern as reportError, but posts 40000 after a failed compression.
     */
    private void reportZipError(){
        cancelled = false;

        Message msg = compressor.messageHandler.obtainMessage(
                40000, 0, 0, "");
        compressor.messageHandler.sendMessage(msg);

        userResponded = false;
        while (!userResponded) {
            if (cancelled) {
                break;
            }
            try {
                join(100);
            } catch (InterruptedException e1) {
                e1.printStackTrace();
            }
        }
    }
    
    /**
     * Setting userResponded as well releases any current wait loop immediately. The next cancelled
     * check then stops the work.
     */
    public void cancel() {
        userResponded = true;
        cancelled = true;
    }
    
    /**
     * Adds one file or a whole tree to the stream. The entry name joins base and the file name
     * with File.separator: base "docs" and "a.txt" give "docs/a.txt", and a blank base gives just
     * "a.txt".
     */
    public void zipFile(File file, ZipOutputStream out, String base) throws IOException {
        FileLog.info(FileCompressor.logTag, "==> zipFile : " + file.getName());
        
        String zip = base + (base.trim().length() == 0 ? "" : File.separator) + file.getName();
        
        if (file.isDirectory()) {
            File[] contents = file.listFiles();
            // A folder gets its own entry ending in "/", so empty folders survive the round trip.
            // An unlistable folder keeps only that entry.
            ZipEntry entry = new ZipEntry(zip + "/");
            out.putNextEntry(entry);
            for (File subFile : contents != null ? contents : new File[0]) {
                zipFile(subFile, out, zip);
                if (cancelled) {
                    FileLog.info(FileCompressor.logTag, "==> stop the for loop in zipFile");
                    break;
                }
            }
        } else {
            // Not enough room for this file shows the space error and skips the file. If the user
            // cancels at that dialog, the partial archive is deleted.
            if (!compressor.storageHelper.hasEnoughSpace(compressor.targetFile, file.length())) {
                reportError();
                
                if(cancelled){
                    FileLog.info(FileCompressor.logTag, "==> stop for no space");
                    compressor.targetFile.delete();
                }
                return;
            }
            int READ_BUFFER = 50 * 1024;
            byte[] dataBuffer = new byte[READ_BUFFER];
            int readLength;

            BufferedInputStream in = new BufferedInputStream(
                    new FileInputStream(file), READ_BUFFER);
            ZipEntry entry = new ZipEntry(zip);
            out.putNextEntry(entry);

            // Copies in 50 KB chunks. A cancel deletes the target archive but still closes this
            // entry below.
            while (true) {
                readLength = in.read(dataBuffer);

                if (readLength == -1)
                    break;
                if (cancelled) {
                    FileLog.info(FileCompressor.logTag, "stop in zipFile");
                    compressor.targetFile.delete();
                    break;
                }

                out.write(dataBuffer, 0, readLength);
            }
            in.close();
            out.flush();
            out.closeEntry();

            if (!cancelled) {
                // Post-increment means the first file sets progress to 0, the second to 1, and so
                // on.
                compressor.alertDialog.setProgress(FileCompressor.sessionCount++);
            }
        }
    }

    /**
     * Inflates a gzip file into outFile through a 1 KB buffer, creating the output file first if
     * it is missing. The streams are closed only on the success path.
     */
    public void gunzipFile(String zipFile, String outFile) {

        int incount = 0;
        int BUFFER = 1024;
        byte BUF[] = new byte[BUFFER];
        File file = new File(outFile);
        try {
            if (!file.exists()) {
                file.createNewFile();
            }

            FileInputStream instream = new FileInputStream(zipFile); // 　构造FileInputStream对象
            GZIPInputStream ginzip = new GZIPInputStream(instream); // 　构造GZIPInputStream对象
            FileOutputStream outstream = new FileOutputStream(outFile); // 　构造FileOutputStream对象

            while ((incount = ginzip.read(BUF, 0, BUF.length)) != -1) {
                outstream.write(BUF, 0, incount);
            }
            ginzip.close();
            outstream.close();
            instream.close();
        }

        catch (Exception ex) {
            ex.printStackTrace();
            // On any failure the partial output is removed. The free space of its folder then
            // picks the report: under 1024 bytes sends the space error, otherwise 80000.
            if (file.exists()) {
                file.delete();
            }
            
            StatFs stat = new StatFs(file.getParent());
            // Both values are ints, so the cast to long comes before the multiply. 1,000,000
            // blocks of 4096 bytes is about 4.1 billion, which would overflow an int.
            long availableSize = (long) stat.getAvailableBlocks() * stat.getBlockSize();
            if(availableSize < 1024L){
                reportError();
            }else{
                cancelled = false;

                Message msg = compressor.messageHandler.obtainMessage(
                        80000, 0, 0, "");
                compressor.messageHandler.sendMessage(msg);

                userResponded = false;
                while (!userResponded) {
                    if (cancelled) {
                        break;
                    }
                    try {
                        join(100);
                    } catch (InterruptedException e1) {
                        e1.printStackTrace();
                    }
                }
            }
        }
    }
    
    public boolean isCancelled() {
        return cancelled;
    }
    @Override
    public void finalize() {
        if (null != wakeLock && wakeLock.isHeld()) {
            wakeLock.release();
        }
    }

    public void run() {
        FileLog.info(FileCompressor.logTag, "==> run thread now");
        wakeLock.acquire();
        // Marks the shared compressor as having taken the job, before any input is checked.
        compressor.handled = true;
        File targetFile = null;
        switch (compressor.requestCode) {
        case 5:
            FileLog.info(FileCompressor.logTag, "start to compress");
            int srcfrom = compressor.extras.getInt("srcfrom");

            // Source 13 is one path under "srcfile", and source 14 is the clipboard when it is
            // active in mode 4. Every other case posts 10002 and returns. Each of these early
            // returns releases the wake lock itself, because the release at the end is not
            // reached.
            if (13 == srcfrom) {
                compressor.fileList = new ArrayList<File>();
                String srcFileName = compressor.extras.getString("srcfile");
                if (srcFileName == null) {
                    FileLog.errorMessage(FileCompressor.logTag, "can not get srcfile value in bundle in thread.run");

                    Message msg = compressor.messageHandler.obtainMessage(
                            10002, 0, 0, null);
                    compressor.messageHandler.sendMessage(msg);

                    wakeLock.release();
                    return;
                }
                File paste = new File(srcFileName);
                if (paste == null || !paste.exists()) {
                    FileLog.errorMessage(FileCompressor.logTag, "the src file is invalid in thread.run");

                    Message msg = compressor.messageHandler.obtainMessage(
                            10002, 0, 0, null);
                    compressor.messageHandler.sendMessage(msg);

                    wakeLock.release();
                    return;
                }
                compressor.fileList.add(paste);
            } else if (14 == srcfrom) {
                if (FileCompressor.clipboard.isActive()
                        && FileCompressor.clipboard.getMode() == 4) {
                    compressor.fileList = FileCompressor.clipboard.getFiles();
                } else {
                    FileLog.errorMessage(FileCompressor.logTag,
                            "there are no valid data in clip or the data is not for compress");

                    Message msg = compressor.messageHandler.obtainMessage(
                            10002, 0, 0, null);
                    compressor.messageHandler.sendMessage(msg);

                    wakeLock.release();
                    return;
                }
            } else {
                FileLog.errorMessage(FileCompressor.logTag, "unknown srcfrom value in thread.run");

                Message msg = compressor.messageHandler.obtainMessage(
                        10002, 0, 0, null);
                compressor.messageHandler.sendMessage(msg);

                wakeLock.release();
                return;

            }

            // "rarname" is the archive's name inside the "toDir" folder. The file count is sent as
            // arg1 with 10003 only when it exceeds 1.
            compressor.archivePath = compressor.extras.getString("rarname");
            String outdirPath = compressor.extras.getString("toDir");
            int count = countSources(compressor.fileList);
            if (cancelled) {
                FileLog.info(FileCompressor.logTag, "stop in get count");
                // Leaving the switch reaches the closing code, which posts 10002 because cancelled
                // is true.
                break;
            }
            if (1 < count) {
                Message msg = compressor.messageHandler.obtainMessage(
                        10003, count, 0, null);
                compressor.messageHandler.sendMessage(msg);
            }
            
            try {
                FileLog.info(FileCompressor.logTag, "start to zip file");
                targetFile = new File(outdirPath + "/" + compressor.archivePath);
                // Stored on the compressor because zipFiles and zipFile delete the partial archive
                // through compressor.targetFile.
                compressor.targetFile = targetFile;
                zipFiles(compressor.fileList, targetFile);
            } catch (ZipException e1) {
                FileLog.debug(FileCompressor.logTag, " catch a ZipException e");
                targetFile.delete();
                e1.printStackTrace();
                reportZipError();
                break;
            } catch (IOException e) {
                FileLog.debug(FileCompressor.logTag, "==>  _COMPRESS222 : catch a IOException e");
                e.printStackTrace();
                targetFile.delete();
                reportZipError();
                break;
            }
            break;
        case 6:
            FileLog.info(FileCompressor.logTag, "start to decompress");
            String fileFullName = compressor.extras.getString("toDir") + "/"
                    + compressor.extras.getString("filename");
            // The "ZIP" flag picks zip extraction. Without it the file is treated as gzip.
            boolean isZipFile = compressor.extras.getBoolean("ZIP");

            if (isZipFile) {
                try {
                    // A total above 1 posts 10004 with the total, and exactly 1 switches on
                    // single-file mode. A total of 0 still runs unzipEntries.
                    int total = countZipEntries(fileFullName);
                    if(!cancelled){
                        if (1 < total) {
                            Message msg = compressor.messageHandler.obtainMessage(
                                    10004, total, 0, null);
                            compressor.messageHandler.sendMessage(msg);
                        } else if (1 == total) {
                            singleFile = true;
                        }
                        unzipEntries(fileFullName);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (!compressor.storageHelper.hasEnoughSpace(new File(fileFullName), 0)) {
                        reportError();
                    }else{
                        FileLog.debug(FileCompressor.logTag, "==> _DECOMPRESS ZIP : IO Exception 2");

                        Message msg = compressor.messageHandler.obtainMessage(
                                50000, 0, 0, e.getMessage());
                        compressor.messageHandler.sendMessage(msg);

                        userResponded = false;
                        while (!userResponded) {
                            try {
                                join(100);
                            } catch (InterruptedException e1) {
                                e1.printStackTrace();
                            }
                        }

                    }
                }
                // compressor.finished is cleared in initialize, so the media scanner is notified
                // only if it was set true during this job.
                if (compressor.finished) {
                    FileLog.info(FileCompressor.logTag, "notify media scanner to scan sdcard again");
                    FileUtils.notifyMediaScanner(context, null);
                }
            } else {
                String zipFileName = compressor.extras.getString("toDir") + "/"
                        + compressor.extras.getString("filename");
                // Drops the last three characters to name the output, so "/sdcard/a.gz" becomes
                // "/sdcard/a". Both names are built from the same extras and have the same length.
                String outFileName = zipFileName.substring(0, fileFullName.length() - 3);
                gunzipFile(zipFileName, outFileName);
            }
            break;
        }
        FileLog.debug(FileCompressor.logTag, "==> Thread exits ");
        // Every path that reaches here posts exactly one final message: 10002 if cancelled,
        // otherwise 10001. A finished compression also puts the new archive's path in the result
        // intent as NEW_FILE. targetFile stays null for decompression, so NEW_FILE is set only for
        // archives.
        wakeLock.release();

        Message msg;
        if (cancelled) {
            msg = compressor.messageHandler.obtainMessage(
                    10002, 0, 0, null);
        } else {
            if (5 == compressor.requestCode && null != targetFile) {
                compressor.intent.putExtra("NEW_FILE", targetFile.getAbsolutePath());
            }
            msg = compressor.messageHandler.obtainMessage(
                    10001, 0, 0, null);
        }
        compressor.messageHandler.sendMessage(msg);
    }

}
