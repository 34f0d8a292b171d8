/*
 * Dialog click handler for the last step of creating a file through FileActions: it reads the
 * EditText, normalises the name and checks it step by step. Each failed check ends the method
 * after a toast and a post of onDone on the browser's handler, so the caller can carry on. Only a
 * name that passes every check reaches createFileInFolder with the given modes. Existence is
 * tested against browser.mfCurDir.
 */
package org.welsalor.fmbase;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

import java.io.File;

import org.welsalor.fmbase.sort.DialogButton;
import org.welsalor.fmbase.sort.DialogHelper;
import org.welsalor.fmbase.sort.FileUtils;

/**
 * Click handler for the name dialog. It trims and checks the typed name, then creates the file in
 * currentDir with the given modes. Every rejection shows a toast and posts onDone instead of
 * creating anything.
 */
class NewFileNameListener implements DialogInterface.OnClickListener{
    final EditText et_input;
    final String ext;
	/**
	 * Passed on unchanged to createFileInFolder.
	 */
	final int modes;
	final FileActions owner;
	final Runnable onDone;
	
	/**
	 * ext may be null, and then the name is kept exactly as typed apart from trimming.
	 */
	NewFileNameListener(FileActions owner, EditText et, Runnable onDone, String ext, int modes)
	{
		this.owner = owner;
		this.et_input = et;
		this.onDone = onDone;
		this.ext = ext;
		this.modes = modes;
	}

	public void onClick(DialogInterface dialog, int which)
	{
		// Trimmed first, so a name of only spaces counts as empty.
		String name = et_input.getText().toString().trim();
		if(name == null || name.length() == 0)
		{
			Toast.makeText(owner.browser,StringRes.nameempty,Toast.LENGTH_SHORT).show();
			// onDone is posted, not run directly, so it runs after this click handler returns.
			owner.browser.handler.post(onDone);
			return;
		}
		// The extension is added only when it is missing. For example, "notes" with ext ".txt"
		// becomes "notes.txt", while "notes.txt" is left as is.
		if (ext != null && !name.endsWith(ext))
		{
		    // The extension is appended before the length checks, so it counts toward the limit:
		    // an 82-character name plus ".txt" is 86 characters and is refused as too long.
		    name = name + ext;
		}
        // if name is empty we believe user try to operate an invalid file name
        if (FileUtils.removeExtension(name).length() <= 0 && name.length() <= 85)
		{				            				
		    Toast.makeText(owner.browser,StringRes.nameempty,Toast.LENGTH_SHORT).show();				    
			owner.browser.handler.post(onDone);			
			return;			
		}
        else if (name.length() > 85)
        {
            Toast.makeText(owner.browser,StringRes.name_too_long,Toast.LENGTH_SHORT).show();
            owner.browser.handler.post(onDone);         
            return;         
        }
		// Length checks run before this one, so a name over 85 characters reports name_too_long
		// even when its base name is empty.
		if(FileUtils.isValidFileName(name, true) == false)
		{
		    Toast.makeText(owner.browser,StringRes.namebad,Toast.LENGTH_SHORT).show();
		    owner.browser.handler.post(onDone);			
			return;
		}

		// if the file already exists, popup a dialog to tell the user
		File f = new File(owner.browser.mfCurDir.getAbsolutePath() + "/" + name);
		// An existing name shows an error dialog. Its OK button posts onDone through
		// NewFileRetryListener, and nothing is created.
		if (f.exists())
		{
			// the dialog will be closed if we click 'OK' button
			NewFileRetryListener retryListener = new NewFileRetryListener(this);
			// The retry listener is built from this one and is the dialog's only button action.
			DialogButton dbtn = new DialogButton(StringRes.alert_dialog_ok, retryListener);
			DialogHelper.showOneButtonDialog(owner.browser, StringRes.dlg_error_title,
					StringRes.dlg_rename_msg_file_existed, dbtn);
			return;
		}
		// Reached only for a non-empty, valid name of at most 85 characters that does not yet
		// exist in currentDir.
		owner.createFileInFolder(name,modes);
	}	
}
