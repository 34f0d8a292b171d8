/*
 * Password field for PasswordLoginActivity. The keyboard action submits only when the owner's
 * validation passes. Typing logs in as soon as the text equals the stored password, saving the
 * weak-privacy choice and closing the screen without a submit.
 */
package org.welsalor.base.activity;

import android.content.Context;

import org.welsalor.base.AppConfig;
import org.welsalor.base.widget.TextInputItem;

class PasswordInputField extends TextInputItem {
	@Override
	protected boolean onEditorAction(int actionId) {
		if (this.owner.isInputValid(false, false)) {
			this.owner.submit();
		}

		// Returning true consumes the editor action even when validation fails.
		return true;
	}

	@Override
	protected void onTextChanged(CharSequence s) {
		if (AppConfig.getInstance().getPassword().equals(String.valueOf(s))) {
			AppConfig.getInstance().setLoggedIn(true);
			AppConfig.getInstance().setWeakPrivacy(owner.weakPrivacyBox.getValue());
			owner.finish();
		}
	}

	PasswordInputField(PasswordLoginActivity activity, Context context, int resId, String value, boolean singleLine, boolean noDivider) {
		super(context, resId, value, singleLine, noDivider);
		this.owner = activity;
	}

	final PasswordLoginActivity owner;
}
