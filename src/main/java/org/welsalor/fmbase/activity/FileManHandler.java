/*
 * Turns the what codes posted by the copy, move and delete threads into dialogs and UI updates on
 * the looper it is given. Codes 1000 and 3000 show a conflict dialog with a checkbox, titled from
 * fileMan.requestCode, and 3001 and 3002 show a single-item version. The other codes report a
 * missing destination or source, lack of space, a failed paste or a file too large, or swap the
 * wait dialog for the progress dialog. A posting worker stays blocked until a button or dismiss
 * listener answers, mostly through fileMan.answerCode and the transfer thread's flags. A code
 * matching no branch does nothing.
 */
package org.welsalor.fmbase.activity;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import org.welsalor.base.alert.CustomAlertBuilder;
import org.welsalor.fmbase.IdRes;
import org.welsalor.fmbase.LayoutRes;
import org.welsalor.fmbase.StringRes;
import org.welsalor.fmbase.sort.FileLog;

class FileManHandler extends Handler
{
    final FileMan fileMan;

    public FileManHandler(FileMan fm, Looper looper)
    {
        super(looper);
        this.fileMan = fm;
    }

    public void handleMessage(Message msg)
    {
        if (msg.what == 1000)
        {
            FileLog.info("FileMan", "==> on COPY_ONSAME_MSG");
            // fileMan.checkBox is replaced each time so it refers to the box in the dialog now
            // shown; the box starts unchecked.
            View view = LayoutInflater.from(fileMan).inflate(LayoutRes.dlg_content_conflict, null);

            fileMan.checkBox = (CheckBox) (view.findViewById(IdRes.dlg_conflict_cb));
            fileMan.checkBox.setClickable(true);
            fileMan.checkBox.setChecked(false);
            // requestCode 2 titles the dialog as cut and 1 as copy; any other value keeps the
            // generic reminder title.
            int title = StringRes.remind;
            if (2 == fileMan.requestCode)
            {
                title = StringRes.menu_cut;
            }
            else if (1 == fileMan.requestCode)
            {
                title = StringRes.menu_copy;
            }

            // The dismiss listener cancels the transfer unless answerCode is 1, 2 or 3 when the
            // dialog closes, then resets answerCode to 0.
            new CustomAlertBuilder(fileMan)
                    .setTitle(title)
                    .setView(view)
                    .setPositiveButton(StringRes.alert_dialog_on_samefile_yes,
                            new OverwriteYesClickListener(this))
                    .setNegativeButton(StringRes.alert_dialog_on_samefile_no,
                            new UncheckedClickListener(this))
                    .setNeutralButton(StringRes.alert_dialog_on_samefile_abort,
                            new CancelClickListener(this))
                    .show()
                    .setOnDismissListener(new CopyConflictDismissListener(this));
        }
        else if (msg.what == 2000)
        {
            // Fills the format with the storage description of the running transfer's destDir, so
            // transferThread must be set when 2000 arrives.
            String noSpaceText = fileMan.getString(StringRes.msg_nospace_fmt);
            String message = String.format(noSpaceText,
                    fileMan.storageHelper.describeStorage(fileMan.transferThread.destDir));
            new CustomAlertBuilder(fileMan)
                    .setTitle(StringRes.remind)
                    .setMessage(message)
                    .setPositiveButton(StringRes.alert_dialog_ok, new PlainClickListener(this))
                    .show().setOnDismissListener(new PlainDismissListener(this));
        }
        else if (msg.what == 100011)
        {
            // Reports the exception that ended run()'s copy loop; the worker waits for running
            // again before it finishes.
            new CustomAlertBuilder(fileMan)
                    .setTitle(StringRes.remind)
                    .setMessage(StringRes.dlg_msg_paste_failed)
                    .setPositiveButton(StringRes.alert_dialog_ok, new PlainClickListener(this))
                    .show().setOnDismissListener(new PlainDismissListener(this));

        }
        else if (msg.what == 1000001)
        {
            // msg.obj carries the destination directory's name; OK cancels the transfer and closes
            // the progress dialog.
            String needMsg = "\n" + fileMan.getResources().getString(StringRes.dest_nonexistent);
            new CustomAlertBuilder(fileMan)
                    .setTitle(StringRes.remind)
                    .setMessage(msg.obj.toString() + needMsg)
                    .setPositiveButton(StringRes.alert_dialog_ok,
                            new DestInvalidClickListener(this)).show()
                    .setOnDismissListener(new PlainDismissListener(this));
        }
        else if (msg.what == 1000002)
        {
            // Cleared so that an answer left from an earlier dialog is not read as this one's;
            // SkipAllClickListener, for one, sets 2 and releases the worker.
            fileMan.answerCode = 0;
            new CustomAlertBuilder(fileMan)
                    .setTitle(StringRes.remind)
                    .setMessage(msg.obj.toString() + "\n"
                            + fileMan.getResources().getString(StringRes.src_nonexistent))
                    .setPositiveButton(StringRes.src_nonexistent_skip, new OkClickListener(this))
                    .setNegativeButton(StringRes.src_nonexistent_skip_all,
                            new SkipAllClickListener(this))
                    .setNeutralButton(StringRes.src_nonexistent_cancel,
                            new CancelAllClickListener(this)).show()
                    .setOnDismissListener(new MissingSourceDismissListener(this));

        }
        else if (msg.what == 3000)
        {
            // Directory clash with several items: same layout and titles as 1000, but with
            // different button and dismiss listeners.
            fileMan.answerCode = 0;
            View view = LayoutInflater.from(fileMan).inflate(LayoutRes.dlg_content_conflict, null);

            fileMan.checkBox = (CheckBox) (view.findViewById(IdRes.dlg_conflict_cb));
            fileMan.checkBox.setClickable(true);
            fileMan.checkBox.setChecked(false);
            int title = StringRes.remind;
            if (2 == fileMan.requestCode)
            {
                title = StringRes.menu_cut;
            }
            else if (1 == fileMan.requestCode)
            {
                title = StringRes.menu_copy;
            }
            new CustomAlertBuilder(fileMan)
                    .setTitle(title)
                    .setView(view)
                    .setPositiveButton(StringRes.alert_dialog_on_samefile_yes,
                            new CheckedOkClickListener(this))
                    .setNegativeButton(StringRes.alert_dialog_on_samefile_no,
                            new UncheckedOkClickListener(this))
                    .setNeutralButton(StringRes.alert_dialog_on_samefile_abort,
                            new CancelClickListener(this)).show()
                    .setOnDismissListener(new DismissStateListener(this));
        }
        else if (msg.what == 3001)
        {
            // Single-item clashes, 3001 for a directory and 3002 for a file, have no checkbox and
            // offer only yes and abort; msg.obj names the clashing entry.
            fileMan.answerCode = 0;
            new CustomAlertBuilder(fileMan)
                    .setTitle(StringRes.remind)
                    .setMessage(
                            msg.obj.toString() + "\n"
                                    + fileMan.getResources().getString(StringRes.dir_exist))
                    .setPositiveButton(StringRes.alert_dialog_on_samefile_yes,
                            new CheckedClickListener(this))
                    .setNeutralButton(StringRes.alert_dialog_on_samefile_abort,
                            new CancelClickListener(this)).show()
                    .setOnDismissListener(new SingleItemDismissListener(this));
        }
        else if (msg.what == 3002)
        {
            fileMan.answerCode = 0;
            new CustomAlertBuilder(fileMan)
                    .setTitle(StringRes.remind)
                    .setMessage(
                            msg.obj.toString() + "\n"
                                    + fileMan.getResources().getString(StringRes.samefileexist))
                    .setPositiveButton(StringRes.alert_dialog_on_samefile_yes,
                            new CheckedClickListener(this))
                    .setNeutralButton(StringRes.alert_dialog_on_samefile_abort,
                            new CancelClickListener(this)).show()
                    .setOnDismissListener(new SingleItemDismissListener(this));

        }
        else if (msg.what == 100009)
        {
            FileLog.info("FileMan", "show progress dialog");
            // arg1 is the worker's file count. busy is cleared, and the wait dialog gives way to
            // the progress dialog sized to that count.
            fileMan.busy = false;
            fileMan.waitDialog.dismiss();
            fileMan.progressDialog.setMax(msg.arg1);
            fileMan.progressDialog.show();
        }
        else if (msg.what == 100012)
        {
            FileLog.info("FileMan", "show toast to user");
            Toast.makeText(fileMan, StringRes.dlg_msg_paste_to_sys_dir, Toast.LENGTH_SHORT).show();
        }
        else if (msg.what == 100010)
        {
            // msg.obj is the file's name, which goes into the too-large text.
            String message = String.format(fileMan.getResources().getString(
                    StringRes.dlg_msg_too_large_file_fmt), (String) msg.obj);
            new CustomAlertBuilder(fileMan)
                    .setTitle(StringRes.remind)
                    .setMessage(message)
                    .setPositiveButton(StringRes.alert_dialog_ok, new NullSafeClickListener(this))
                    .show().setOnDismissListener(new NullSafeDismissListener(this));
        }
    }
}
