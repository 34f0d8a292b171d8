/*
 * Form with two fields filled from the question and answer stored in AppConfig. After a valid
 * confirm, both field values are written back to AppConfig.
 */
package org.welsalor.base.activity;

import android.os.Bundle;

import org.welsalor.base.AppConfig;
import org.welsalor.base.R;
import org.welsalor.base.widget.TextInputItem;

/**
 * Sets the security question and its answer, which let the user reset a forgotten password. The
 * question can be typed or picked from security_question_list.
 */
public class SecuritySetupActivity extends SecurityBaseActivity {
	@Override
	protected int getValidationError() {
		// The question is checked first, so when both fields are empty only please_input_question
		// is shown.
		if (questionField.isEmpty()) {
			return R.string.please_input_question;
		}
		if (answerField.isEmpty()) {
			return R.string.please_input_answer;
		}
		return super.getValidationError();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The current stored question becomes the field's starting text, so an earlier setup can
		// be edited.
		questionField = new QuestionInputItem(this, AppConfig.getInstance().getSecurityQuestion());
		addItem(questionField);
		questionField.setHint(R.string.please_input_question);
		answerField = addTextField(R.string.answer, AppConfig.getInstance().getSecurityAnswer());
		answerField.setHint(R.string.please_input_answer);
		// The question field gets focus after both fields exist, so the keyboard opens on the
		// first field.
		questionField.requestFocusAndShowKeyboard();
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		// Set after onCreate has finished, including the base class's setup.
		setTitle(R.string.init_security);
	}

	@Override
	protected int getConfirmLabel() {
		return R.string.ok;
	}

	@Override
	protected void onConfirmed() {
		// Reached only when both fields are non-empty, because submit validates before calling
		// onConfirmed.
		AppConfig.getInstance().setSecurityQuestion(questionField.getValue());
		AppConfig.getInstance().setSecurityAnswer(answerField.getValue());
	}

	private TextInputItem questionField;
	private TextInputItem answerField;
}
