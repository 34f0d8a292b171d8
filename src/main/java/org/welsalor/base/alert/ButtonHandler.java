/*
 * Handler bound to one dialog that turns posted messages into button callbacks or a dismiss, so
 * clicks are delivered through the message queue.
 */
package org.welsalor.base.alert;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;

/**
 * Runs the dialog's button messages: what is the button id (BUTTON_POSITIVE, BUTTON_NEGATIVE or
 * BUTTON_NEUTRAL) with the button's listener as obj, or 1 with the dialog to dismiss as obj.
 */
class ButtonHandler extends Handler {
	private final DialogInterface dialog;

	ButtonHandler(DialogInterface dialog) {
		this.dialog = dialog;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case DialogInterface.BUTTON_POSITIVE:
		case DialogInterface.BUTTON_NEGATIVE:
		case DialogInterface.BUTTON_NEUTRAL:
			((DialogInterface.OnClickListener) msg.obj).onClick(dialog, msg.what);
			break;
		// The DialogInterface button ids are negative, so 1 cannot clash with them; any other
		// value is ignored.
		case 1:
			((DialogInterface) msg.obj).dismiss();
			break;
		}
	}
}
