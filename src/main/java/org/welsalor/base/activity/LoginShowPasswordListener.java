/*
 * Check listener that passes the new state of the show-password box to
 * PasswordLoginActivity.setPasswordVisible unchanged.
 */
package org.welsalor.base.activity;

import org.welsalor.base.widget.CheckListener;

/**
 * Checking the show-password box reveals the password text; unchecking it masks the text again.
 */
class LoginShowPasswordListener implements CheckListener {
	public void onCheckedChanged(boolean isChecked) {
		this.owner.setPasswordVisible(isChecked);
	}

	LoginShowPasswordListener(PasswordLoginActivity passwordLoginActivity) {
		this.owner = passwordLoginActivity;
	}

	/**
	 * The login screen whose password field is toggled.
	 */
	final PasswordLoginActivity owner;
}
