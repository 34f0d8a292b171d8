/*
 * AlertDialog subclass that hands layout and key handling to a MyAlertController, which is built
 * in the constructor with this dialog's window.
 */
package org.welsalor.base.alert;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;

import org.welsalor.base.R;

/**
 * Alert dialog drawn by MyAlertController from the app's alert_dialog layout instead of the
 * platform's. CustomAlertBuilder fills the controller before the dialog is shown.
 */
public class CustomAlertDialog extends AlertDialog {
	final MyAlertController controller;

	public CustomAlertDialog(Context context) {
		// The theme is applied before the controller is made, so getContext() gives the controller
		// the themed context.
		super(context, R.style.My_Theme_Dialog_Alert);
		controller = new MyAlertController(getContext(), this, getWindow());
	}

	/**
	 * Installs the app's layout; AlertDialog.onCreate is not called, as it would install the
	 * platform's layout.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		controller.installContent();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The controller sees each key first; only keys it does not handle reach AlertDialog, and
		// key-up follows the same order.
		if (controller.handleKeyDown(keyCode, event)) {
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (controller.handleKeyUp(keyCode, event)) {
			return true;
		}
		return super.onKeyUp(keyCode, event);
	}
}
