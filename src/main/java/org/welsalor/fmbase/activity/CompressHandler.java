/*
 * Turns numeric codes posted by the compression worker into UI on the FileCompressor activity,
 * running on the thread of the Looper given to the constructor. Start codes switch alertDialog to
 * a horizontal progress bar. Finish codes dismiss every dialog and quit with a result. Conflict,
 * no-space and error codes open prompts, and each prompt's button and dismiss listeners receive
 * this handler and write back through it to shared fields on the compressor and its worker, such
 * as overwriteConfirmed, ignoreExisting, applyToAll, resultCode and userResponded. Most prompts
 * reset overwriteConfirmed to false before showing, so a dismissal without a button press cancels
 * the worker.
 */
package org.welsalor.fmbase.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import java.io.File;

import org.welsalor.base.alert.CustomAlertBuilder;
import org.welsalor.fmbase.IdRes;
import org.welsalor.fmbase.LayoutRes;
import org.welsalor.fmbase.StringRes;

class CompressHandler extends Handler {
    /**
     * Owning activity. Every branch reads or writes its dialogs, flags and worker, and it also
     * serves as the Context for inflating views, loading strings and building dialogs.
     */
    final FileCompressor compressor;

    /**
     * handleMessage runs on mainLoop's thread, which is where the dialogs below are shown and
     * dismissed.
     */
    public CompressHandler(FileCompressor compressor, Looper mainLoop) {
        super(mainLoop);
        this.compressor = compressor;
    }

    @Override
    public void handleMessage(Message msg) {

        // compression started
        if (msg.what == 10003) {
            final int totalNum = msg.arg1;

            compressor.idle = false;
            /** dismiss the work dialog and display the compressing progressDialog */
            compressor.workDialog.dismiss();
            compressor.alertDialog.setMessage(compressor
                    .getString(StringRes.waiting_compressing));
            compressor.alertDialog.setTitle(StringRes.alert_dialog_compress);
            compressor.alertDialog
                    .setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            // arg1 is the total count and becomes the bar's maximum, so arg1 = 12 gives a bar from
            // 0 to 12. Progress goes back to 0 because the same dialog is reused for every run.
            compressor.alertDialog.setMax(msg.arg1);
            compressor.alertDialog.setProgress(0);
            compressor.alertDialog.show();
        }
        // decompression started
        if (msg.what == 10004) {
            final int totalNum = msg.arg1;

            compressor.idle = false;
            /** dismiss the work dialog and display the decompressing progressDialog */
            compressor.workDialog.dismiss();
            compressor.alertDialog.setMessage(compressor
                    .getString(StringRes.waiting_decompressing));
            compressor.alertDialog.setTitle(StringRes.alert_dialog_decompress);
            compressor.alertDialog
                    .setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            // Same setup as compression, differing only in the message and title strings.
            compressor.alertDialog.setMax(totalNum);
            compressor.alertDialog.setProgress(0);
            compressor.alertDialog.show();

        }
        /** dismiss the dialogs and quit after compress/decompress finished */
        if (msg.what == 10001) {

            // All three dialogs are closed before quitting, whichever one was showing; 10001 ends
            // with RESULT_OK and 10002 below ends with RESULT_CANCELED.
            compressor.workDialog.dismiss();
            compressor.alertDialog.dismiss();
            compressor.waitDialog.dismiss();

            compressor.quitWithResult(Activity.RESULT_OK);

        }
        else if (msg.what == 10002) {

            compressor.workDialog.dismiss();
            compressor.alertDialog.dismiss();
            compressor.waitDialog.dismiss();

            compressor.quitWithResult(Activity.RESULT_CANCELED);

        }
        // existing file conflict while decompressing
        else if (msg.what == 10000) {
            // The prompt's buttons write to compressWorker, so without a worker no dialog is
            // shown.
            if (null == compressor.compressWorker)
                return;

            compressor.overwriteConfirmed = false; // initial value

            LayoutInflater factory = LayoutInflater.from(compressor);
            final View v = factory.inflate(
                    LayoutRes.dlg_content_conflict, null);
            // The checkbox is kept on the compressor and starts unchecked at each prompt, so the
            // Yes and No listeners can copy its state into applyToAll at click time.
            compressor.checkBox = (CheckBox) v
                    .findViewById(IdRes.dlg_conflict_cb);
            compressor.checkBox.setClickable(true);
            compressor.checkBox.setChecked(false);

            // Yes, No and Abort store resultCode 1, 2 or 3. ResetDismissListener cancels the
            // worker when the dialog closes with none of these codes stored, then resets the code
            // to 0.
            new CustomAlertBuilder(compressor)
                    .setTitle(StringRes.menu_decompress)
                    .setView(v)
                    .setPositiveButton(StringRes.alert_dialog_on_samefile_yes,
                            new SameFileYesListener(this))
                    .setNeutralButton(StringRes.alert_dialog_on_samefile_no,
                            new SameFileNoListener(this))
                    .setNegativeButton(StringRes.alert_dialog_on_samefile_abort,
                            new SameFileAbortListener(this))
                    .show()
                    .setOnDismissListener(new ResetDismissListener(this));
        }
        else if (msg.what == 100001) {
            // Same guard as the conflict case, because the listeners below set
            // compressWorker.userResponded.
            if (null == compressor.compressWorker)
                return;

            // msg.obj supplies the text shown above the override question. OK sets ignoreExisting
            // true and Cancel sets it false; a dismissal while overwriteConfirmed is still false
            // lets ConflictDismissListener cancel.
            new CustomAlertBuilder(compressor)
                    .setTitle(StringRes.remind)
                    .setMessage(msg.obj
                            .toString()
                            + "\n"
                            + compressor.getResources().getString(
                                    StringRes.override))
                    .setPositiveButton(StringRes.alert_dialog_ok, new RemindOkListener(this))
                    .setNegativeButton(StringRes.alert_dialog_cancel,
                            new RemindCancelListener(this)).show()
                    .setOnDismissListener(new ConflictDismissListener(this));
        }
        // not enough space
        else if (msg.what == 20000) {
            // Reset so that only the OK listener can stop the dismiss listener from cancelling the
            // worker.
            compressor.overwriteConfirmed = false;
            compressor.busy = true;

            final String errMsg;
            // Request code 5 describes the storage holding targetFile, code 6 uses the output path
            // from extras, and any other code shows no dialog.
            if (compressor.requestCode == 5) {
                String unit = compressor.storageHelper
                        .describeStorage(compressor.targetFile);
                errMsg = String.format(compressor
                        .getString(StringRes.msg_nospace_fmt), unit);
                new CustomAlertBuilder(compressor)
                        .setTitle(StringRes.remind)
                        .setMessage(errMsg)
                        .setPositiveButton(StringRes.alert_dialog_ok,
                                new NoSpaceConfirmListener(this)).show()
                        .setOnDismissListener(
                                new NoSpaceDismissListener(this));
            }
            else if (compressor.requestCode == 6) {
                // The path is toDir + "/" + filename, so toDir "/sdcard/out" and filename "a.zip"
                // give "/sdcard/out/a.zip"; only its storage description is used.
                String outPathName = compressor.extras.getString("toDir")
                        + "/"
                        + compressor.extras.getString("filename");

                String unit = compressor.storageHelper.describeStorage(new File(
                        outPathName));
                errMsg = String.format(compressor
                        .getString(StringRes.msg_nospace_fmt), unit);

                // The ZIP extra chooses the zip prompt with the formatted message. Otherwise the
                // gzip prompt shows a fixed string and errMsg is not displayed.
                if (compressor.extras.getBoolean("ZIP")) {
                    new CustomAlertBuilder(compressor)
                            .setTitle(StringRes.remind)
                            .setMessage(errMsg)
                            .setPositiveButton(StringRes.alert_dialog_ok,
                                    new NoSpaceZipConfirmListener(this))
                            .show()
                            .setOnDismissListener(
                                    new NoSpaceZipDismissListener(this));
                }
                else {
                    new CustomAlertBuilder(compressor)
                            .setTitle(StringRes.remind)
                            .setMessage(StringRes.ungzipnoSpace)
                            .setPositiveButton(StringRes.alert_dialog_ok,
                                    new NoSpaceGzipConfirmListener(this))
                            .show()
                            .setOnDismissListener(
                                    new NoSpaceGzipDismissListener(this));
                }

            }
        }
        else if (msg.what == 40000) {
            // Reset before showing, so the dismiss listener cancels the worker unless OK was
            // pressed; OK also dismisses the progress dialog.
            compressor.overwriteConfirmed = false;

            new CustomAlertBuilder(compressor)
                    .setTitle(StringRes.remind)
                    .setMessage(StringRes.zipException)
                    .setPositiveButton(StringRes.alert_dialog_ok, new ZipErrorConfirmListener(this))
                    .show()
                    .setOnDismissListener(new ZipErrorDismissListener(this));
        }
        else if (msg.what == 10005) {
            // Same flag reset and OK handling as the zip error prompt, for the system-directory
            // refusal.
            compressor.overwriteConfirmed = false;

            new CustomAlertBuilder(compressor)
                    .setTitle(StringRes.remind)
                    .setMessage(StringRes.dlg_msg_unzip_to_sys_dir)
                    .setPositiveButton(StringRes.alert_dialog_ok, new SysDirConfirmListener(this))
                    .show()
                    .setOnDismissListener(new SysDirDismissListener(this));
        }
        else if (msg.what == 50000) {
            // Same pattern again, for a failure while unzipping.
            compressor.overwriteConfirmed = false;

            new CustomAlertBuilder(compressor)
                    .setTitle(StringRes.remind)
                    .setMessage(StringRes.unzipException)
                    .setPositiveButton(StringRes.alert_dialog_ok, new UnzipErrorConfirmListener(this))
                    .show()
                    .setOnDismissListener(
                            new UnzipErrorDismissListener(this));
        }
        // invalid zip file
        else if (msg.what == 30000) {
            // A bad archive needs no answer: the worker is cancelled, a short toast explains why,
            // and the progress dialog closes at once.
            compressor.compressWorker.cancel();
            (Toast.makeText(compressor, StringRes.invalidZipFile,
                    Toast.LENGTH_SHORT)).show();
            compressor.alertDialog.dismiss();
        }
        else if (msg.what == 100000) {
            // OK cancels the worker and closes the progress dialog. GzipErrorDismissListener
            // cancels on other dismissals while overwriteConfirmed is false.
            new CustomAlertBuilder(compressor)
                    .setTitle(StringRes.remind)
                    .setMessage(StringRes.ungzipException)
                    .setPositiveButton(StringRes.alert_dialog_ok, new GzipErrorConfirmListener(this))
                    .show()
                    .setOnDismissListener(
                            new GzipErrorDismissListener(this));
        }
        // invalid gzip file
        else if (msg.what == 80000) {
            // Same handling as the invalid zip case, with the gzip message.
            compressor.compressWorker.cancel();
            (Toast.makeText(compressor, StringRes.invalidGzipFile,
                    Toast.LENGTH_SHORT)).show();
            compressor.alertDialog.dismiss();
        }
        else if (msg.what == 100002) {

            // The progress dialogs give way to waitDialog, which stays up until code 10001 or
            // 10002 dismisses it.
            compressor.workDialog.dismiss();
            compressor.alertDialog.dismiss();
            compressor.waitDialog.show();

        }

    }

}
