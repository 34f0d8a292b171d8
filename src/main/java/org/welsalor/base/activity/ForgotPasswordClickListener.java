/*
 * Opens SecurityQuestionActivity from the login screen, so the user can answer the stored security
 * question instead of typing the password.
 */
package org.welsalor.base.activity;

import android.content.Intent;
import android.view.View;

class ForgotPasswordClickListener implements View.OnClickListener {
	public void onClick(View v) {
		activity.startActivity(new Intent(activity, SecurityQuestionActivity.class));
	}

	ForgotPasswordClickListener(PasswordLoginActivity passwordLoginActivity) {
		this.activity = passwordLoginActivity;
	}

	final PasswordLoginActivity activity;
}
