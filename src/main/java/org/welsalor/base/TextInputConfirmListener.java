/*
 * Dialog click handler that hands the input field's current text to a callback, whichever button
 * fired it.
 */
package org.welsalor.base;

import android.content.DialogInterface;
import android.text.Editable;
import android.widget.EditText;

class TextInputConfirmListener implements DialogInterface.OnClickListener {
	final BaseLicenseHelper owner;
	final EditText input;
	final TextResultCallback callback;

	TextInputConfirmListener( BaseLicenseHelper owner, EditText input, TextResultCallback callback ) {
		this.owner = owner;
		this.input = input;
		this.callback = callback;
	}

	@Override
	public void onClick(DialogInterface dialog, int whichButton) {
		Editable text = input.getText();
		// A null Editable is passed on as null, so onTextEntered must accept null.
		String result = text == null ? null : text.toString();
		callback.onTextEntered(result);
	}
}
