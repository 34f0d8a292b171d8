/*
 * Check listener that forwards the show-password box's new state to
 * PasswordActivity.setPasswordVisible unchanged.
 */
package org.welsalor.base.activity;

import org.welsalor.base.widget.CheckListener;

/**
 * Checking the show-password box reveals both password fields; unchecking it masks them again.
 */
class ShowPasswordListener implements CheckListener {
	public void onCheckedChanged(boolean isChecked) {
		this.owner.setPasswordVisible(isChecked);
	}

	ShowPasswordListener(PasswordActivity passwordActivity) {
		this.owner = passwordActivity;
	}

	/**
	 * The password screen this box belongs to.
	 */
	final PasswordActivity owner;
}
