/*
 * ButtonInputItem for SecuritySetupActivity. Its button opens a CustomAlertBuilder single-choice
 * list, and QuestionChoiceListener writes the chosen question back into this field.
 */
package org.welsalor.base.activity;

import org.welsalor.base.R;
import org.welsalor.base.alert.CustomAlertBuilder;
import org.welsalor.base.widget.ButtonInputItem;

/**
 * Question field with a button that offers the questions of security_question_list.
 */
class QuestionInputItem extends ButtonInputItem {
	QuestionInputItem(SecuritySetupActivity activity, String question) {
		// question is the starting text; the two flags are passed to ButtonInputItem as they are.
		super(activity, R.string.question, question, true, false);
		this.activity = activity;
	}

	@Override
	protected int getButtonText() {
		return R.string.select_question;
	}

	@Override
	protected void onButtonClick() {
		new CustomAlertBuilder(activity)
				.setTitle(R.string.select_question)
				.setSingleChoiceItems(R.array.security_question_list, -1, new QuestionChoiceListener(this))
				.show();
	}

	final SecuritySetupActivity activity;
}
