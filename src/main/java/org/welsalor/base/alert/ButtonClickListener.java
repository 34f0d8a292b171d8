/*
 * Click handler shared by a controller's three buttons. It sends a copy of the clicked button's
 * stored Message, if there is one, and then always sends a message with what 1 carrying the dialog
 * interface through the controller's handler.
 */
package org.welsalor.base.alert;

import android.os.Message;
import android.view.View;

class ButtonClickListener implements View.OnClickListener {
	final MyAlertController controller;

	ButtonClickListener(MyAlertController controller) {
		this.controller = controller;
	}

	@Override
	public void onClick(View v) {
		Message m = null;
		if (v == controller.positiveButton && controller.positiveMessage != null) {
			// Copied with Message.obtain so the stored Message stays usable for later clicks,
			// since a sent Message is handed to its target's queue.
			m = Message.obtain(controller.positiveMessage);
		} else if (v == controller.negativeButton
				&& controller.negativeMessage != null) {
			m = Message.obtain(controller.negativeMessage);
		} else if (v == controller.neutralButton
				&& controller.neutralMessage != null) {
			m = Message.obtain(controller.neutralMessage);
		}
		if (m != null) {
			m.sendToTarget();
		}

		// then hand the dialog itself to the button handler
		controller.handler.obtainMessage(1,
				controller.dialogInterface).sendToTarget();
	}
};
