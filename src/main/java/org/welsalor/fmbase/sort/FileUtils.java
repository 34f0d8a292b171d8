/*
 * Static helpers behind the file list: they map file names to MIME types, icons and type labels,
 * open or decompress files through intents and dialogs, pick a sample file for each folder, and
 * send media-scanner broadcasts. Every MIME lookup goes through one registry parsed lazily from an
 * XML resource via the context stored by setContext, so setContext must run before the first
 * lookup. Icons come from two static caches: one per MIME type, filled from the icon of the app
 * that handles the type, and a size-capped one of faded copies used for cut items. A folder's
 * chosen sample file is kept in FileCache. createFileItem combines the default icon and type label
 * for each listed entry, while loadIcon passes thumbnail requests to ThumbnailThread.
 */
package org.welsalor.fmbase.sort;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.InputFilter;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;

import org.welsalor.base.alert.CustomAlertBuilder;
import org.welsalor.fmbase.AppConfig;
import org.welsalor.fmbase.DrawableIds;
import org.welsalor.fmbase.IdRes;
import org.welsalor.fmbase.LayoutRes;
import org.welsalor.fmbase.ListIds;
import org.welsalor.fmbase.StorageHelper;
import org.welsalor.fmbase.StringRes;
import org.welsalor.fmbase.XmlRes;
import org.welsalor.fmbase.activity.FileCompressor;
import org.welsalor.fmbase.filelist.FileItem;
import org.xmlpull.v1.XmlPullParserException;

@SuppressWarnings("unchecked")
public class FileUtils {

    /**
     * Converts density-independent pixels to pixels, rounding half up: 3 dip at density 1.5 gives
     * 4.5 + 0.5 = 5.0, which is cast to 5. A null context or a negative dip is logged and yields
     * -1, so callers must treat a negative result as failure.
     */
    public static int dipToPx(Context c, float dip) {
        if (c == null || dip < 0) {
            FileLog.errorMessage("FileUtils",
                    "invalid parameter in dipToPx");
            return -1;
        }

        return (int) (dip * c.getResources().getDisplayMetrics().density + 0.5f);
    }

    private static String cachedPath = null;
    private static String cachedDir = null;

    /**
     * Used only to load the MIME registry lazily. It is set through setContext and must be set
     * before getMimeTypeOfName first runs, because initMimeTypes reads resources through it.
     */
    private static Context appContext;
    /**
     * Parsed once from the mimetypes XML resource. It stays null until a parse succeeds, so a
     * failed parse is tried again on the next lookup.
     */
    private static MimeTypeRegistry mimeTypes = null;
    /**
     * Maps a MIME type string to its icon. It is created on first use and never trimmed, so it
     * holds one entry per distinct non-archive type seen.
     */
    private static HashMap iconCache = null;
    private static MimeTypeRegistry mimeTypesBackup = null;
    /**
     * LruMap reads this limit on every insertion, so changing it at runtime changes how many faded
     * cut icons are kept.
     */
    static int maxCacheSize = 60;
    /**
     * Cut-state icons keyed by their original drawable. With access order off, once more than
     * maxCacheSize entries are held, eviction removes the earliest inserted entry however recently
     * it was read.
     */
    private static HashMap cutIconCache = new LruMap(maxCacheSize + 1, 0.75f,
            false);

    /**
     * Asks the package manager which activities, and failing that which broadcast receivers,
     * handle ACTION_VIEW of a file URI with this type, and takes the icon of the first match.
     * Results are cached per type. Types with no handler fall back to the unknown-file icon, which
     * is also cached, so the query is not repeated for them.
     */
    private static Drawable getIconForMimeType(Context c, String mimeType) {
        if (iconCache == null) {
            iconCache = new HashMap();
        }

        Drawable icon = (Drawable) iconCache.get(mimeType);
        if (icon == null) {
            PackageManager pm = c.getPackageManager();
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri uri = Uri.fromParts("file", "", null);
            intent.setDataAndType(uri, mimeType);
            List activities = pm.queryIntentActivities(intent,
                    PackageManager.MATCH_DEFAULT_ONLY);
            List receivers = pm.queryBroadcastReceivers(intent,
                    PackageManager.MATCH_DEFAULT_ONLY);
            // Activities take precedence over receivers, and only the first entry of each list is
            // used, so with several handlers the icon depends on the order the package manager
            // returns them.
            if (activities != null && activities.size() > 0) {
                icon = ((ResolveInfo) activities.get(0)).loadIcon(pm);
            } else if (receivers != null && receivers.size() > 0) {
                icon = ((ResolveInfo) receivers.get(0)).loadIcon(pm);
            }
        }

        // This test runs after the handler query, so for these two types any handler icon found
        // above is replaced by the compress icon.
        if (mimeType.equals("compressor/zip")
                || mimeType.equals("application/gzip")) {
            // 压缩文件的图标不放入缓存
            icon = c.getResources().getDrawable(
                    DrawableIds.icon_file_compress);
        } else {
            if (icon == null) {
                FileLog.info(
                        "FileUtils",
                        "use the unknown icon for the mimetype: "
                                + mimeType);
                icon = c.getResources().getDrawable(
                        DrawableIds.icon_unknown_file);
            }

            iconCache.put(mimeType, icon);
        }

        return icon;
    }

    /**
     * Starts the shared thumbnail thread on first use. setHandler is called on every request, so
     * each call points the thread at this caller's handler before asking for the item's thumbnail.
     */
    public static Drawable loadIcon(Context context, FileItem item,
            Handler handler) {
        if (!ThumbnailThread.isRunning()) {
            ThumbnailThread.startThread(context);
        }
        ThumbnailThread.setHandler(handler);
        return ThumbnailThread.getThumbnailForFile(item);
    }

    /**
     * Makes an independent bitmap copy of a drawable by rendering it at its intrinsic size, so the
     * copy's alpha can be changed without touching the original. Non-opaque drawables get an
     * ARGB_8888 bitmap to keep transparency; opaque ones get the smaller RGB_565.
     */
    public static Drawable cloneIcon(Drawable icon) {
        FileLog.info("FileUtils", "==> cloneIcon");

        if (icon == null) {
            return null;
        }

        int width = icon.getIntrinsicWidth();
        int height = icon.getIntrinsicHeight();
        Bitmap bitmap = Bitmap.createBitmap(width, height,
                icon.getOpacity() != (PixelFormat.OPAQUE) ? Bitmap.Config.ARGB_8888
                        : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        // The bounds must match the bitmap before drawing; otherwise the drawable would paint at
        // whatever bounds it last had.
        icon.setBounds(0, 0, width, height);
        icon.draw(canvas);
        icon = new BitmapDrawable(bitmap);

        return icon;
    }

    /**
     * Same as Uri.fromFile: the path is percent-encoded, so "#" or "?" in a name stays in the path.
     */
    public static Uri getFileUri(File file) {
        return Uri.fromFile(file);
    }

    /**
     * 将文件的大小转化为字符串
     * 
     * @param c
     *            当前的上下文
     * @param size
     *            文件的大小
     * @return 大小的字符串，参数无效时为null
     */
    public static String getFileSizeString(Context c, long size) {
        if ((c == null) || size < 0) {
            FileLog
                    .errorMessage("FileUtils",
                            "invalid parameter in getFileSizeString");
            return null;
        }

        return Formatter.formatFileSize(c, size);
    }

    /**
     * 获取文件的显示路径，其中存储根目录被替换为存储的名称
     * 
     * @param ctx
     *            当前的上下文
     * @param file
     *            文件
     * @return 显示路径
     */
    public static String getFilePathString(Context ctx, File file) {
        String path = null;

        if (file == null || ctx == null) {
            FileLog.info("FileUtils",
                    "file is null in getFilePathString");
            return null;
        }

        path = file.getAbsolutePath();
        if (path == null || path.length() == 0) {
            FileLog.errorMessage("FileUtils",
                    "the path is empty in getFilePathString");
            return null;
        }

        StorageHelper helper = StorageHelper.getInstance(ctx);

        // Only files under a storage root known to StorageHelper are rewritten. For example, with
        // root /mnt/sdcard named Phone, /mnt/sdcard/DCIM/a.jpg becomes Phone/DCIM/a.jpg; other
        // paths come back as absolute paths.
        File dir = helper.getStorageRoot(file);
        if (dir != null) {
            path = path.replaceFirst(dir.getAbsolutePath(), helper
                    .getStorageName(file));
        }

        return path;
    }

    /**
     * 获取在指定目录下一个没有重名的文件
     * 
     * @param dir
     *            指定目录
     * @param name
     *            文件名
     */
    public static String getUniqueFileName(File dir, String name) {
        String path = dir.getAbsolutePath();
        File file = null;
        int i = 0;

        file = new File(path + "/" + name);
        // Tries name, then name(1), name(2) and so on until no entry of that name exists. With New
        // folder and New folder(1) present, the result is New folder(2). The suffix goes after the
        // whole name, so a.txt becomes a.txt(1).
        while (file.exists()) {
            ++i;
            file = new File(path + "/" + name + "(" + String.valueOf(i)
                    + ")");
        }
        return file.getName();
    }

    /**
     * 获取在指定目录下一个没有重名的文件
     * 
     * @param dir
     *            指定目录
     * @param name
     *            文件名
     */
    public static String getUniqueFileNameWithExt(File dir, String name,
            String ext) {
        String path = dir.getAbsolutePath();
        File file = null;
        int i = 0;

        // Here the counter goes before the extension: name a with ext .txt tries a.txt, a(1).txt,
        // a(2).txt. The result has its last dot-suffix cut, so it is a(1) when only a.txt exists.
        // A null ext tries bare names.
        String filePath = path + "/" + name;
        if (ext != null) {
            filePath += ext;
        }

        file = new File(filePath);
        while (file.exists()) {
            ++i;
            filePath = path + "/" + name + "(" + String.valueOf(i) + ")";
            if (ext != null) {
                filePath += ext;
            }

            file = new File(filePath);
        }
        return removeExtension(file.getName());
    }

    /**
     * 从文件名中取扩展名，包括.
     * 
     * @param fileName
     *            文件名
     * @return 扩展名
     */
    public static String getExtension(String fileName) {
        if (fileName == null || fileName.length() == 0) {
            return null;
        }

        // Takes everything from the last dot on: a.tar.gz gives .gz, and .profile gives the whole
        // name. No dot gives an empty string, while null or empty input gives null, so callers
        // must tell the two apart.
        int pos = fileName.lastIndexOf(".");
        String ext = "";

        if (pos >= 0) {
            ext = fileName.substring(pos);
        }

        return ext;
    }

    /**
     * 打开制定文件
     * 
     * @param context
     *            当前对象的实例
     * @param file
     *            指定文件
     */
    public static void openFile(Activity context, File file) {
        FileLog.debug("FileUtils", "==>openFile");

        // A missing file is reported with a toast. With a null file the message begins with the
        // text null, because string concatenation prints it that way.
        if (file == null || !file.exists()) {
            Toast
                    .makeText(context,
                            file
                                    + context
                                            .getString(StringRes.error_file_does_not_exists),
                            Toast.LENGTH_SHORT).show();
            return;
        }

        Intent intent = new Intent();
        // Lower-cased so the suffix checks below match in any case, for example PARTY.ICS.
        String fileName = file.getName().toLowerCase();
        /**
         * 查找当前文件所对应的Uri, 用户告知Intent要打开的是哪个文件
         */
        Uri FileUri = getFileUri(file);
        FileLog.debug("FileUtils", "==> FileUri = " + FileUri.toString());

        // Calendar files are not viewed. They are broadcast to the calendar import action with the
        // path as a URI string, so no activity starts and no failure is shown if nothing receives
        // it.
        if (fileName.endsWith(".ics")) {
            intent.setAction("com.android.calendar.import");
            intent.putExtra("Operation", "add");
            intent.putExtra("Path", Uri.fromFile(file).toString());
            context.sendBroadcast(intent);
        } else if (fileName.endsWith(".p12") || fileName.endsWith(".crt")
                || fileName.endsWith(".cer")) {
            // 证书文件不做处理
        } else if (isCompressFile(file)) {
            DecompressClickListener okButtonslistener = new DecompressClickListener(
                    context, file);
            DialogButton posBtn = new DialogButton(
                    StringRes.alert_dialog_ok,
                    okButtonslistener);

            DialogButton negBtn = new DialogButton(
                    StringRes.alert_dialog_cancel, null);

            DialogHelper.showTwoButtonDialog(context,
                    StringRes.dlg_open_title,
                    StringRes.dlg_open_msg_decomp, posBtn, negBtn);
        } else {
            // Any other file is offered to an app that accepts ACTION_VIEW for its file URI and
            // MIME type. The type may be null when the registry has no entry for the name.
            String type = getMimeTypeOfFile(file);
            FileLog.info("FileUtils", "the mimetype is " + type);

            /**
             * 需要被打开的文件的Action及其对应的Data存放到Intent中
             */
            intent.setAction(android.content.Intent.ACTION_VIEW);
            intent.setDataAndType(FileUri, type);

            // Only video files get their name as a title extra for the player.
            if (isVideoFile(context, file)) {
                intent.putExtra("video_title", file.getName());
            }
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                FileLog.info("FileUtils",
                        "can not open this file");

                DialogButton oneBtn = new DialogButton(
                        StringRes.alert_dialog_ok,
                        null);

                DialogHelper.showOneButtonDialog(
                        context,
                        StringRes.dlg_open_title,
                        StringRes.dlg_open_msg_unknown,
                        oneBtn);
            }

        }
    }

    /**
     * 显示创建目录的对话框
     * 
     * @param activity
     *            当前的上下文
     * @param curDir
     *            保存新创文件的目录
     * @param handler
     *            处理消息的句柄
     */
    public static void showNewFolderDialog(Activity activity, File curDir,
            Handler handler) {

        // Does nothing for a null activity, a null directory, or a path that is not an existing
        // directory.
        if (null == activity || null == curDir || !curDir.isDirectory()) {
            return;
        }

        // Get default name
        String strDefaultCreateFolder = activity.getResources().getString(
                StringRes.default_dir_name);
        View dlgContent = LayoutInflater.from(activity).inflate(
                LayoutRes.dlg_content_newname, null);

        TextView txtTip = (TextView) dlgContent
                .findViewById(IdRes.filename_view);
        txtTip.setText(StringRes.dlg_newfolder_msg_input);

        EditText txtPathName = (EditText) dlgContent
                .findViewById(IdRes.filename_edit);
        // The default name is made unique before the dialog opens, so accepting it unchanged does
        // not clash with an entry that already exists at that moment.
        txtPathName.setText(FileUtils.getUniqueFileName(curDir,
                strDefaultCreateFolder));
        // Limits input to 85 characters. selectAll then lets the first keystroke replace the
        // suggested name.
        txtPathName.setFilters(new InputFilter[] { new InputFilter.LengthFilter(
                85) });
        txtPathName.selectAll();

        // When run, this reopens this same dialog for the same directory and handler. It is passed
        // to FolderCreateListener together with the edit field.
        Runnable runCreateFolder = new NewFolderRunnable(
                activity, curDir, handler);

        CustomAlertBuilder builder = new CustomAlertBuilder(
                activity);
        builder.setTitle(StringRes.dlg_newfolder_title).setView(
                dlgContent).setPositiveButton(
                StringRes.alert_dialog_ok,
                new FolderCreateListener(txtPathName,
                        activity, handler, runCreateFolder, curDir))
                .setNegativeButton(StringRes.alert_dialog_cancel,
                        new NoOpClickListener());

        AlertDialog dlg = builder.create();
        Window window = dlg.getWindow();
        // Asks for the soft keyboard to open with the dialog, so the name can be typed at once.
        window
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        dlg.show();
    }

    /**
     * Stores the context used for lazy MIME registry loading; call it before any MIME lookup. The
     * static field keeps the reference until it is replaced.
     */
    public static void setContext(Context context) {
        appContext = context;
    }

    /**
     * Applies the list look: a zero cache color hint so the background shows through while
     * scrolling, the configured background color, and a 1-pixel divider that fades from
     * transparent through dark gray to transparent.
     */
    public static void styleListView(ListView list) {
        list.setCacheColorHint(0);
        AppConfig config = AppConfig.getConfig();
        list.setBackgroundColor(config.getBackgroundColor());

        int[] colors = { 0, 0xFF444444, 0 };
        GradientDrawable lineDrawable = new GradientDrawable(
                GradientDrawable.Orientation.RIGHT_LEFT, colors);
        list.setDivider(lineDrawable);
        list.setDividerHeight(1);
    }

    /**
     * 检测文件名的合法性
     * 
     * @param name
     *            文件名
     * @return 合法为true,否化为false
     */
    public static boolean isValidFileName(String name, boolean newFile) {
        // Rejects empty names and names starting with a dot, which would be hidden. It also
        // rejects names containing path separators, characters reserved on common file systems,
        // the full-width question mark, a tab, or a line break. For example, report?.txt and
        // .notes fail and report.txt passes. The name must not be null.
        return name.length() > 0
                && !name.startsWith(".")
                && !name.contains("/")
                && !name.contains("\\")
                && !name.contains(":")
                && !name.contains("?")
                && !name.contains("\uff1f")
                && !name.contains("<")
                && !name.contains(">")
                && !name.contains("\"")
                && !name.contains("\t")
                && !name.contains("|")
                && !name.contains("*")
                && !name.contains("\n")
                && !name.contains("\r");
    }

    /**
     * True when the lower-cased path ends with any entry. Entries are compared as given, so they
     * must be lower case to match; an empty array gives false.
     */
    private static boolean endsWithAny(final String path,
            String[] StringLists) {
        boolean bRet = false;

        for (String step : StringLists) {
            if (path.toLowerCase().endsWith(step)) {
                bRet = true;
                break;
            }
        }

        return bRet;
    }

    /**
     * 获取制定图标的在剪切状态下的图标
     * 
     * @param icon
     *            原来的图标
     * @return 新的图标
     */
    public static Drawable getIconInCut(Drawable icon) {
        if (icon == null) {
            FileLog.errorMessage("FileUtils",
                    "drawable is null in getIconInCut");
            return null;
        }

        if (cutIconCache == null) {
            FileLog.errorMessage("FileUtils",
                    "create smapIconInCut failed");
            return null;
        }

        Drawable newIcon = null;
        // The faded copy is made once per original drawable and reused. Alpha 100 out of 255
        // renders it at about 39% opacity to mark items being cut.
        if (!cutIconCache.containsKey(icon)) {
            newIcon = cloneIcon(icon);
            newIcon.setAlpha(100);
            cutIconCache.put(icon, newIcon);
        } else {
            newIcon = (Drawable) cutIconCache.get(icon);
        }

        return newIcon;
    }

    /**
     * 根据目录获取目录内的一个文件
     * 
     * @param context
     *            当前环境的上下文
     * @param targetFile
     *            要获取内部某个文件的目录
     * @return 目录内的文件
     */
    public static File getSampleFileFromDir(Context context, File targetFile) {
        FileLog.info("FileUtils", "==> getSampleFileFromDir");

        if (targetFile == null || !targetFile.exists()
                || !targetFile.isDirectory() || context == null) {
            FileLog.errorMessage("FileUtils",
                    "invalid parameter in getSampleFileFromDir");
            return null;
        }

        // The choice is cached per directory in FileCache and reused while the cached file still
        // exists; a deleted sample leads to a fresh pick.
        File sampleFile = FileCache.get(targetFile,
                "sample_file_for_foler");

        if (sampleFile != null && sampleFile.exists()) {
            return sampleFile;
        }

        // Hidden entries are skipped. listFiles gives no guaranteed order, so which entries are
        // first, middle and last depends on what the file system returns.
        File[] files = targetFile.listFiles(visibleFileFilter);

        // An empty or unreadable directory yields null, and nothing is cached.
        if (files == null || files.length == 0) {
            return null;
        }

        // With one or two entries, the first is taken without further checks.
        if (2 >= files.length) {
            sampleFile = files[0];
        } else {
            sampleFile = files[0];
            File lastFile = files[files.length - 1];
            // The middle index is length / 2, so it is 2 both for 5 entries and for 4.
            File middleFile = files[files.length / 2];

            // Images are preferred, checked at the first, then the middle, then the last position.
            // sampleFile stays null when none of the three is an image.
            if (FileUtils.isImageFile(context, sampleFile)) {
                sampleFile = files[0];
            } else if (!FileUtils.isImageFile(context, files
                    [files.length / 2])) {
                if (FileUtils.isImageFile(context, files
                        [files.length - 1])) {
                    sampleFile = files[files.length - 1];
                } else {
                    sampleFile = null;
                }
            } else {
                sampleFile = files[files.length / 2];
            }

            if (sampleFile != null) {
                FileLog.info("FileUtils",
                        "use image file as sample : "
                                + sampleFile.getAbsolutePath());
            }

            // Without an image, two of the three probes with the same MIME type decide the pick,
            // and two nulls count as a match. With types text, audio, text, only the first and
            // last match, so files[0] is chosen.
            if (sampleFile == null) {
                String type1 = FileUtils
                        .getMimeTypeOfFile(files[0]);
                String type2 = FileUtils
                        .getMimeTypeOfFile(middleFile);
                String type3 = FileUtils
                        .getMimeTypeOfFile(lastFile);

                if ((type1 == null && type2 == null)
                        || ((type1 != null && type2 != null) && (type1
                                .equals(type2)))) {
                    sampleFile = files[0];
                } else if ((type3 == null && type2 == null)
                        || ((type3 != null && type2 != null) && (type2
                                .equals(type3)))) {
                    sampleFile = files[files.length / 2];
                } else if ((type3 == null && type1 == null)
                        || ((type3 != null && type1 != null) && (type3
                                .equals(type1)))) {
                    sampleFile = files[0];
                } else {
                    sampleFile = null;
                }

                if (sampleFile != null) {
                    FileLog
                            .info(
                                    "FileUtils",
                                    "use same mimetype as sample : "
                                            + sampleFile
                                                    .getAbsolutePath());
                }
            }

            // So every list of three or more entries ends with a non-null sample, with the first
            // entry as the last resort.
            if (sampleFile == null) {
                sampleFile = files[0];
            }
        }

        if (sampleFile != null) {
            FileCache.put(targetFile, "sample_file_for_foler",
                    sampleFile);
        }

        return sampleFile;
    }

    public static String formatDate(Context context, long fileTimemillis) {
        // Formats epoch milliseconds as year/month/day in the default time zone and locale, so 0
        // becomes 1970/01/01 in UTC; negative times give null. DateFormat.format accepts the boxed
        // long as a Number.
        if (0L > fileTimemillis) {
            return null;
        }

        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
        return format.format(fileTimemillis);
    }

    public static String removeExtension(String name) {
        if (name == null) {
            return null;
        }

        String temp = name;
        // Cuts at the last dot: a.tar.gz gives a.tar and .nomedia gives an empty string; a name
        // with no dot is returned unchanged.
        int pos = temp.lastIndexOf(".");

        if (pos >= 0) {
            temp = temp.substring(0, pos);
        }

        return temp;
    }

    private static void initMimeTypes(Context context) {
        FileLog.info("FileUtils", "==> initMimeTypes");

        // Parses only while the registry is still null. mimeTypes is assigned only when parse
        // returns, so after an exception the next lookup tries again.
        if (mimeTypes == null) {
            MimeTypeParser mtp = new MimeTypeParser();
            XmlResourceParser in = context.getResources()
                    .getXml(XmlRes.mimetypes);
            FileLog.info("FileUtils",
                    "before fromXmlResource");
            try {
                mimeTypes = mtp.parse(in);
            } catch (XmlPullParserException e) {
                FileLog
                        .error(
                                "FileUtils",
                                "==>XmlPullParserException",
                                e);
                // Parse failures are rethrown unchecked, so a broken resource fails the first MIME
                // lookup instead of silently giving no types.
                throw new RuntimeException(
                        "==>XmlPullParserException");
            } catch (IOException e) {
                FileLog.error("FileUtils",
                        "==>IOException", e);
                throw new RuntimeException(
                        "==>IOException", e);
            }
        }
    }

    public static boolean isLostDir(File file) {
        // Case-insensitive match on the exact name LOST.DIR; createFileItem uses it to leave such
        // folders out of listings.
        return file.getName().toUpperCase().equals("LOST.DIR");
    }

    /**
     * 返回文件或目录对应的默认图标
     * 
     * @param c
     *            当前的上下文环境
     * @param file
     *            当前的文件或目录
     * @return 对应的图标
     */
    public static Drawable getDefIconForFile(Context c, File file) {

        Drawable icon = null;

        if (c == null || file == null || !file.exists()) {
            FileLog
                    .errorMessage("FileUtils",
                            "invalid parameter in getDefIconForFile");
            return null;
        }

        // Directories get the configured folder icon, and their sample file is worked out along
        // the way. Regular files get an icon by MIME type. An existing entry that is neither
        // yields null.
        if (file.isDirectory()) {
            icon = getDirIcon(c, file);
        } else if (file.isFile()) {
            icon = getFileIcon(c, file);
        } else {
            FileLog.errorMessage("FileUtils",
                    "unknown file type");
        }

        return icon;
    }

    /**
     * 获取当前文件的mimetype
     * 
     * @param file
     *            文件
     * @return 文件的mimetype类型
     */
    public static String getMimeTypeOfFile(File file) {
        if (file == null || !file.exists()) {
            FileLog
                    .errorMessage(
                            "FileUtils",
                            "invalid file in getMimeTypeOfFile");
            return null;
        }

        // Folders have no type, so only existing non-directory entries are looked up, by name.
        if (file.exists() && file.isDirectory()) {
            FileLog.info("FileUtils",
                    "can not get mimetype for a folder");
            return null;
        }

        return getMimeTypeOfName(file.getName());
    }

    /**
     * 通过当前文件名返回其对应的mimetype
     * 
     * @param name
     *            文件名
     * @return 对应的mimetype
     */
    public static String getMimeTypeOfName(String name) {
        String type = null;

        if (name == null || name.length() == 0) {
            FileLog.errorMessage("FileUtils",
                    "name is invalid in getMimeTypeOfFile");
            return null;
        }

        // The first lookup loads the registry through appContext, so setContext must have been
        // called by then.
        if (mimeTypes == null) {
            initMimeTypes(appContext);
        }

        // Looked up by lower-cased name, so PHOTO.JPG and photo.jpg resolve alike.
        type = mimeTypes.getMimeType(name.toLowerCase());

        return type;
    }

    public static boolean canShowThumbnail(Context context, File file) {

        boolean bRet = false;

        if (file == null || !file.exists()) {
            return false;
        }

        // A folder qualifies only when its sample file is an image. The sample can still be a
        // non-image, because the choice falls back to the first entry.
        if (file.isDirectory()) {
            File targetFile = FileUtils.getSampleFileFromDir(context,
                    file);

            if (targetFile != null) {
                FileLog.info("FileUtils",
                        "the sample file is "
                                + targetFile.getAbsolutePath());
                if (isImageFile(context, targetFile)) {
                    bRet = true;
                }
            }
        } else if (file.isFile()) {
            // A file qualifies when its type starts with image or video, or when it has some type
            // and its path ends in apk. A name ending in apk with no mapped type returns false.
            String type = getMimeTypeOfFile(file);

            if (type != null
                    && (type.startsWith("image") || type.startsWith("video") || file
                            .getAbsolutePath().endsWith("apk"))) {
                bRet = true;
            }
        } else {
            FileLog.errorMessage("FileUtils",
                    "unknown file type");
        }

        return bRet;
    }

    public static boolean isCompressFile(File file) {
        if (file == null || !file.exists()) {
            FileLog
                    .errorMessage(
                            "FileUtils",
                            "the file is invalid in isCompressFile");
            return false;
        }

        String name = file.getName().toLowerCase();

        // Matches only the zip and gz suffixes of the lower-cased name, so backup.tar.gz counts
        // and other archive formats do not.
        if (name.endsWith(".zip") || name.endsWith(".gz")) {
            return true;
        }

        return false;
    }

    public static boolean isImageFile(Context c, File file) {
        boolean bRet = false;

        // Requires an existing regular file; directories and missing paths return false before any
        // lookup. The type prefix decides, so image/png passes.
        if (file == null || !file.isFile()) {
            return false;
        }

        String mimetype = getMimeTypeOfFile(file);

        if (mimetype != null && mimetype.startsWith("image")) {
            bRet = true;
        }

        return bRet;
    }

    public static boolean isVideoFile(Context c, File file) {
        boolean bRet = false;

        if (file == null || !file.isFile()) {
            return false;
        }

        String mimetype = getMimeTypeOfFile(file);

        // Only types starting with video count, for example video/mp4.
        if (mimetype != null && mimetype.startsWith("video")) {
            bRet = true;
        }

        return bRet;
    }

    public static String getFileTypeName(Context context, File file) {
        String name = null;

        // A missing file returns null. Folders get a fixed label without the name being examined.
        if (file == null || !file.exists()) {
            return name;
        }

        if (file.isDirectory()) {
            return context.getResources().getString(
                    StringRes.filetype_folder);
        }

        if (file.isFile()) {
            String endWith = file.getName().toLowerCase();

            int res_id = StringRes.unknownfile;
            // Categories are tried in order and the first one whose suffix list matches wins, so a
            // suffix present in two lists gets the earlier label. Names matching none keep the
            // unknown-file label.
            if (endsWithAny(endWith, context.getResources()
                    .getStringArray(ListIds.fileEndingImage))) {
                res_id = StringRes.picturefile;
            } else if (endsWithAny(endWith, context.getResources()
                    .getStringArray(ListIds.fileEndingWebText))) {
                res_id = StringRes.htmlfile;
            } else if (endsWithAny(endWith, context.getResources()
                    .getStringArray(ListIds.fileEndingPackage))) {
                res_id = StringRes.compressfile;
            } else if (endsWithAny(endWith, context.getResources()
                    .getStringArray(ListIds.fileEndingAudio))) {
                res_id = StringRes.audiofile;
            } else if (endsWithAny(endWith, context.getResources()
                    .getStringArray(ListIds.fileEndingVideo))) {
                res_id = StringRes.videofile;
            } else if (endsWithAny(endWith, context.getResources()
                    .getStringArray(ListIds.fileEndingOffice))) {
                res_id = (StringRes.Document);
            } else if (endsWithAny(endWith, context.getResources()
                    .getStringArray(ListIds.fileEndingAndroid))) {
                res_id = StringRes.android_file;
            } else {
                // Reached only when no earlier resource list matched. temp is an empty string when
                // the name has no dot, so none of the equals tests pass for such names.
                String temp = getExtension(endWith);

                if (temp.equals(".txt")) {
                    res_id = StringRes.txt_file;
                } else if (endsWithAny(endWith, context
                        .getResources().getStringArray(
                                ListIds.fileEndingEbook))) {
                    res_id = StringRes.fi_type_ebook;
                } else if (endsWithAny(endWith, context
                        .getResources().getStringArray(
                                ListIds.fileEndingCert))) {
                    res_id = StringRes.fi_type_cert;
                } else if (temp.equals(".vcf")) {
                    res_id = StringRes.vcf_file;
                } else if (temp.equals(".csv")) {
                    res_id = StringRes.csv_file;
                }
            }

            name = context.getResources().getString(res_id);
        }

        return name;
    }

    public static void decompressFile(Context context, File file) {
        FileLog.info("FileUtils", "==> decompressFile");

        if (file == null || !file.exists()) {
            return;
        }

        // Re-checks the suffix so only zip or gz files reach the compressor.
        if (!isCompressFile(file)) {
            return;
        }

        String absolutePath = file.getAbsolutePath();

        // The compressor activity is given operation code 6, the parent directory as target, and
        // the file name. Only zip archives also carry their full path under zipfile.
        Bundle bundle = new Bundle();
        bundle.putInt("request_code", 6);
        bundle.putString("toDir", file.getParentFile().getPath());
        bundle.putString("filename", file.getName());

        if (file.getName().toLowerCase().endsWith(".zip")) {
            bundle.putBoolean("ZIP", true);
            bundle.putString("zipfile", absolutePath);
        } else {
            bundle.putBoolean("ZIP", false);
        }

        Intent intent = new Intent();

        intent.setClass(context, FileCompressor.class);
        intent.putExtras(bundle);

        // context must be an Activity. It is cast here so the result returns to that activity's
        // onActivityResult with request code 6.
        Activity act = (Activity) context;
        act.startActivityForResult(intent, 6);
    }

    public static void notifyMediaScanner(Context ctxt, File file) {
        FileLog.info("FileUtils", "==> notifyMediaScanner");

        // With a null context nothing is sent.
        if (ctxt == null) {
            return;
        }

        // With a file, only that file is scanned. With null, a media-mounted broadcast for all of
        // external storage is sent, and only when it is mounted, even read-only. From Android 4.4
        // only the system may send media-mounted, so a scan of the storage folder is asked instead.
        if (file != null) {
            ctxt.sendBroadcast(new Intent(
                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri
                            .fromFile(file)));
        } else {
            String state = Environment.getExternalStorageState();
            if (state.equals(Environment.MEDIA_MOUNTED)
                    || state.equals(Environment.MEDIA_MOUNTED_READ_ONLY)) {
                File storageDir = Environment
                        .getExternalStorageDirectory();
                ctxt.sendBroadcast(new Intent(Build.VERSION.SDK_INT >= 19
                        ? Intent.ACTION_MEDIA_SCANNER_SCAN_FILE : Intent.ACTION_MEDIA_MOUNTED,
                        Uri.fromFile(storageDir)));
            }
        }
    }

    public static FileItem createFileItem(Context context, File f) {
        // Hidden entries are dropped unless the config shows hidden files. A null return means the
        // entry is left out of the list.
        if (f.isHidden() && !AppConfig.getConfig()
                .isShowHiddenFiles()) {
            return null;
        }

        FileItem fileItem = null;

        // LOST.DIR folders and entries that are neither folders nor files also give null. Each
        // item is built with its default icon and type label.
        if (f.isDirectory()) {
            if (!FileUtils.isLostDir(f)) {
                Drawable defIcon = FileUtils.getDefIconForFile(context, f);

                fileItem = new FileItem(defIcon, f, FileUtils
                        .getFileTypeName(context, f));
            }
        } else if (f.isFile()) {
            Drawable defIcon = FileUtils.getDefIconForFile(context, f);

            fileItem = new FileItem(defIcon, f, FileUtils
                    .getFileTypeName(context, f));
        }

        return fileItem;
    }

    private static Drawable getDefaultIcon(Context context, File file) {
        // 预先计算并缓存目录的示例文件
        getSampleFileFromDir(context, file);

        // The folder icon is loaded from the configured resource id on every call; nothing is
        // cached here.
        return context.getResources().getDrawable(
                AppConfig.getConfig().getFolderIcon());
    }

    /**
     * 获取目录文件对应的图标
     * 
     * @param c
     *            当前上下文环境
     * @param file
     *            当前目录
     * @return 其对用的图标
     */
    private static Drawable getDirIcon(Context c, File file) {
        return getDefaultIcon(c, file);
    }

    /**
     * 获取一个文件的图标
     * 
     * @param c
     *            当前的上下文环境
     * @param file
     *            制定的文件
     * @return 其对应的图标
     */
    private static Drawable getFileIcon(Context c, File file) {
        Drawable mDrawable = null;
        String type = getMimeTypeOfFile(file);

        // Files with no mapped type get the unknown icon directly and do not touch the per-type
        // cache.
        if ((type == null) || (type.length() == 0)) {
            FileLog.info("FileUtils",
                    "no mimetype for this file, use unknown file icon");
            mDrawable = c.getResources().getDrawable(
                    DrawableIds.icon_unknown_file);
        } else {
            mDrawable = getIconForMimeType(c, type);
        }

        return mDrawable;
    }

    /**
     * Keeps hidden entries out of the files considered when choosing a folder's sample.
     */
    private final static FileFilter visibleFileFilter = new NonHiddenFileFilter();
}
