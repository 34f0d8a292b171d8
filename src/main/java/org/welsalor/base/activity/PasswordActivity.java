/*
 * Screen, built on SecurityBaseActivity, for entering a new password twice. getValidationError
 * reports empty or mismatched fields. onConfirmed saves the password to AppConfig and marks the
 * user logged in. The "_init_" extra turns on init mode, which changes the title and the confirm
 * label; after saving, init mode opens SecuritySetupActivity with the same flag instead of showing
 * the success message.
 */
package org.welsalor.base.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;

import org.welsalor.base.AppConfig;
import org.welsalor.base.R;
import org.welsalor.base.widget.TextInputItem;

public class PasswordActivity extends SecurityBaseActivity {
	private boolean initMode;
	private TextInputItem passwordField;
	private TextInputItem confirmField;

	protected void setPasswordVisible(boolean visible) {
		// Both fields always switch together: the visible-password variation shows the characters,
		// and the password variation masks them.
		passwordField.setInputType(visible ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
				: InputType.TYPE_CLASS_TEXT
						| InputType.TYPE_TEXT_VARIATION_PASSWORD);
		confirmField.setInputType(visible ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
				: InputType.TYPE_CLASS_TEXT
						| InputType.TYPE_TEXT_VARIATION_PASSWORD);
	}

	@Override
	protected int getConfirmLabel() {
		return initMode ? R.string.next_step : R.string.ok;
	}

	/**
	 * Returns a string resource id describing the problem, or -1 when both fields are filled and
	 * match exactly.
	 */
	@Override
	protected int getValidationError() {
		if (passwordField.isEmpty() || confirmField.isEmpty())
			return R.string.please_input_password;
		// The comparison is case sensitive, so "Secret" against "secret" gives wrong_new_password.
		// The empty check runs first, so an empty confirm field returns please_input_password even
		// when the first field has text.
		if (!passwordField.getValue().equals(confirmField.getValue()))
			return R.string.wrong_new_password;
		return -1;
	}

	@Override
	protected void onConfirmed() {
		// Saving a password also counts as logged in.
		AppConfig.getInstance().setPassword(passwordField.getValue());
		AppConfig.getInstance().setLoggedIn(true);
		if (!initMode)
			showMessage(R.string.change_password_success);
		else {
			Intent intent = new Intent(this, SecuritySetupActivity.class);
			// initMode is always true in this branch, so the setup screen also starts in init
			// mode.
			intent.putExtra("_init_", initMode);
			startActivity(intent);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		passwordField = addTextField(R.string.please_input_new_password, null);
		confirmField = addTextField(R.string.please_input_new_password_again, null);
		addCheckBox(false, R.string.show_password, true)
				.setListener(new ShowPasswordListener(this));
		// Read after the fields are added. onPostCreate and getConfirmLabel use it to choose the
		// title and the button text.
		initMode = getIntent().getBooleanExtra("_init_", false);
		passwordField.requestFocusAndShowKeyboard();
		// Both fields start masked.
		setPasswordVisible(false);
	}
	
	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		setTitle(initMode ? R.string.init_password : R.string.change_password);
	}
}
