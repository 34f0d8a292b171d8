/*
 * OK handler of the compress dialog: checks the trimmed name, gives it a .zip suffix and starts
 * the compression. Any rejection shows a toast and posts retry to the browser's handler, which
 * reopens the dialog.
 */
package org.welsalor.fmbase;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

import java.io.File;

import org.welsalor.fmbase.sort.FileUtils;

class CompressConfirmListener implements DialogInterface.OnClickListener {

	final FileActions actions;
	final EditText nameInput;
	final Runnable retry;
	final File file;
	
	CompressConfirmListener(FileActions actions, EditText nameInput, Runnable retry, File file) {
		this.actions = actions;
		this.nameInput = nameInput;
		this.retry = retry;
		this.file = file;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		String RarFileName = this.nameInput.getText().toString().trim();
		if (RarFileName.length() > 0  && RarFileName.length() <=  85) {
			if (!FileUtils.isValidFileName(RarFileName, false)) {
				Toast.makeText(actions.browser, StringRes.namebad,
						Toast.LENGTH_SHORT).show();
				actions.browser.handler.post(retry);
				return;
			}
			// A name without .zip is cut to 81 characters first, so the result stays within 85: an
			// 84-character name becomes its first 81 characters plus .zip.
			if (!RarFileName.endsWith(".zip")) {
				if (RarFileName.length() > 81) {
					RarFileName = RarFileName.substring(0, 81) + ".zip";
				} else {
					RarFileName = RarFileName + ".zip";
				}
			}
			// The target folder and source flags are worked out in FileActions.startCompressor.
			actions.startCompressor(file, RarFileName);
			// Hides the soft keyboard the dialog asked for when it opened.
			if (actions.inputMethodManager.isActive()) {
				if (nameInput != null) {
					actions.inputMethodManager.hideSoftInputFromWindow(
							nameInput.getWindowToken(), 0);
				}
			}
		} else {
			if (RarFileName.length() > 85) {
				Toast.makeText(actions.browser, StringRes.name_too_long, Toast.LENGTH_SHORT).show();
				actions.browser.handler.post(retry);
			} else {
				Toast.makeText(actions.browser, StringRes.nameempty,
						Toast.LENGTH_SHORT).show();
				actions.browser.handler.post(retry);
			}
		}
	}

}
