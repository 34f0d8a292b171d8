package org.welsalor.fmbase.sort;

import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import org.welsalor.base.alert.CustomAlertBuilder;
import org.welsalor.fmbase.StringRes;

/**
 * Helper that builds and shows common style dialogs.
 */
public class DialogHelper {
    /**
     * A null listener means the button only dismisses the dialog.
     */
    public static final DialogButton okButton = new DialogButton(StringRes.dlg_btn_ok, null);
    public static final DialogButton cancelButton = new DialogButton(StringRes.dlg_btn_cancel, null);

    /**
     * Despite the name, buildDialog has already created and shown the dialog. The returned Builder
     * is left over after that and is null when context is null.
     */
    public static AlertDialog.Builder showDialog(Context context, int titleId, int msgId, View contentView,
                                         DialogButton positiveButton, DialogButton neutralButton,
                                         DialogButton negativeButton) {

        return buildDialog(context, titleId, msgId, contentView, positiveButton, neutralButton, negativeButton);
    }

    /**
     * @param context The context in which to show the alert message
     * @param titleId The title resource id
     * @param msgId The message resource id
     * @param positiveButton The positive confirm button
     */
    public static AlertDialog.Builder showOneButtonDialog(Context context, int titleId, int msgId,
                                                          DialogButton positiveButton) {
        Log.i("FileDialog", "==> showMsgWithOneButton");
        return buildDialog(context, titleId, msgId, null, positiveButton, null, null);
    }

    /**
     * @param context The context in which to show the alert message
     * @param titleId The title resource id
     * @param msgId The message resource id
     * @param positiveButton The positive confirm button
     * @param negativeButton The cancel negative button
     */
    public static AlertDialog.Builder showTwoButtonDialog(Context context, int titleId, int msgId,
                                                          DialogButton positiveButton,
                                                          DialogButton negativeButton) {
        Log.i("FileDialog", "==> showMsgWithTwoButton");
        return buildDialog(context, titleId, msgId, null, positiveButton, null, negativeButton);
    }

    /**
     * If titleId and msgId are 0, then not show title and msg
     * If contentView is null, then not set content view
     */
    private static AlertDialog.Builder buildDialog(Context context, int titleId, int msgId, View contentView,
                                           DialogButton positiveButton, DialogButton neutralButton,
                                           DialogButton negativeButton) {
        AlertDialog.Builder builder = null;
        
        if (context == null) {
            Log.e("FileDialog", "context is null in showMsg");
        } else {
            builder = new CustomAlertBuilder(context);
            // Resource ids are positive, so 0 or a negative id leaves the title unset. The same
            // rule applies to msgId.
            if (titleId > 0) {
                builder = builder.setTitle(titleId);
            }
            if (msgId > 0) {
                builder = builder.setMessage(msgId);
            }
            if (contentView != null) {
                builder = builder.setView(contentView);
            }
            // Each null button is skipped, so the dialog has only the buttons that were passed.
            if (positiveButton != null) {
                builder = builder.setPositiveButton(positiveButton.getTextId(), positiveButton.getListener());
            }
            if (neutralButton != null) {
                builder = builder.setNeutralButton(neutralButton.getTextId(), neutralButton.getListener());
            }
            if (negativeButton != null) {
                builder = builder.setNegativeButton(negativeButton.getTextId(), negativeButton.getListener());
            }

            AlertDialog dialog = builder.create();
            // Asks for the soft keyboard to appear when the dialog opens, so an input field in
            // contentView can take text without an extra tap. getWindow() is only available after
            // create().
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            dialog.show();
        }
        
        return builder;
    }
}
