/*
 * Single-choice listener for the question list that QuestionInputItem opens.
 */
package org.welsalor.base.activity;

import android.content.DialogInterface;

import org.welsalor.base.R;

/**
 * Puts the picked question into the question field and closes the list.
 */
class QuestionChoiceListener implements DialogInterface.OnClickListener {
	QuestionChoiceListener(QuestionInputItem item) {
		this.item = item;
	}

	public void onClick(DialogInterface dialog, int which) {
		// which is the clicked row's index in security_question_list, the same array the dialog
		// was built from, so it picks the matching text.
		item.setText(item.getResources().getStringArray(R.array.security_question_list)[which]);
		dialog.dismiss();
	}

	final QuestionInputItem item;
}
