/*
 * Login form that checks the typed password against the one AppConfig stores and records a
 * successful login and the weak-privacy choice there. Validation runs in getValidationError, and a
 * match also ends the screen straight from PasswordInputField while the user types. The screen
 * finishes in onResume if the user is already logged in, and Back sets AppConfig's extra flag
 * before closing.
 */
package org.welsalor.base.activity;

import android.os.Bundle;
import android.text.InputType;

import org.welsalor.base.AppConfig;
import org.welsalor.base.R;
import org.welsalor.base.widget.CheckBoxItem;
import org.welsalor.base.widget.TextInputItem;

/**
 * This activity asks for the password.
 */
public class PasswordLoginActivity extends SecurityBaseActivity {
	@Override
	protected boolean isAuthRequired() {
		return true;
	}

	@Override
	protected void onConfirmed() {
		AppConfig.getInstance().setLoggedIn(true);
		AppConfig.getInstance().setWeakPrivacy(weakPrivacyBox.getValue());
	}

	@Override
	protected int getConfirmLabel() {
		return R.string.login;
	}

	/**
	 * Checks run in order: empty field, then mismatch, then the superclass's own checks, so an
	 * empty field reports please_input_password rather than wrong_password.
	 */
	@Override
	protected int getValidationError() {
		if (passwordField.isEmpty()) {
			return R.string.please_input_password;
		}

		if (!AppConfig.getInstance().getPassword().equals(passwordField.getValue())) {
			return R.string.wrong_password;
		}

		return super.getValidationError();
	}

	protected void setPasswordVisible(boolean visible) {
		// Visible combines plain text with the visible-password variation, masked with the
		// password variation.
		passwordField.setInputType(visible ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		passwordField = new PasswordInputField(this, this, R.string.password, null, true, false);
		addItem(passwordField);
		showPasswordBox = addCheckBox(false, R.string.show_password);
		addButton(R.string.forget_password, new ForgotPasswordClickListener(this));

		// The checkbox starts from the saved weak-privacy setting; PasswordInputField reads it
		// through this package-visible field.
		weakPrivacyBox = addCheckBox(AppConfig.getInstance().isWeakPrivacy(), R.string.weak_privacy_summary);

		showPasswordBox.setListener(new LoginShowPasswordListener(this));

		// The field starts masked.
		setPasswordVisible(false);

		passwordField.requestFocusAndShowKeyboard();
	}

	@Override
	public void onBackPressed() {
		AppConfig.getInstance().setExtraFlag(true);
		finish();
	}

	CheckBoxItem weakPrivacyBox;

	@Override
	protected void onResume() {
		super.onResume();
		if (AppConfig.getInstance().isLoggedIn()) {
			finish();
		}
	}

	private TextInputItem passwordField;
	private CheckBoxItem showPasswordBox;
}
