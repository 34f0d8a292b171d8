/*
 * Recovery form that shows the stored security question read-only and asks for its answer; a
 * correct answer opens PasswordActivity.
 */
package org.welsalor.base.activity;

import android.content.Intent;
import android.os.Bundle;

import org.welsalor.base.AppConfig;
import org.welsalor.base.R;
import org.welsalor.base.widget.TextInputItem;

public class SecurityQuestionActivity extends org.welsalor.base.activity.SecurityBaseActivity {
	@Override
	protected int getValidationError() {
		if (answerField.isEmpty()) {
			return R.string.please_input_answer;
		}

		// The answer matches ignoring case, so "Paris" and "paris" both pass; an empty field is
		// reported before any comparison.
		if (!AppConfig.getInstance().getSecurityAnswer().equalsIgnoreCase(answerField.getValue())) {
			return R.string.wrong_answer;
		}

		return super.getValidationError();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		questionField = addTextField(R.string.question, AppConfig.getInstance().getSecurityQuestion());
		questionField.disable();
		// The answer field is single-line with no divider, unlike the question field.
		answerField = addTextField(R.string.answer, null, true, true);
		answerField.requestFocusAndShowKeyboard();
	}

	@Override
	protected int getConfirmLabel() {
		return R.string.ok;
	}

	@Override
	protected void onConfirmed() {
		startActivity(new Intent(this, PasswordActivity.class));
	}

	private TextInputItem questionField;
	private TextInputItem answerField;
}
