/*
 * Inflates a text-only action bar view and fills it with the item's label.
 */
package org.welsalor.base.actionbar;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import greendroid.widget.ActionBarItem;

import org.welsalor.base.R;

/**
 * Action bar item that shows its label as text (layout gd_action_bar_item_text). Made through
 * ActionBar.newActionBarItem(TextActionBarItem.class); setContentDescription(labelId) sets the label.
 */
public class TextActionBarItem extends ActionBarItem {
	@Override
	protected View createItemView() {
		// With attachToRoot false, the action bar only supplies layout parameters and the inflated
		// TextView itself is returned, which the cast relies on.
		TextView view = (TextView) LayoutInflater.from(context).inflate(R.layout.gd_action_bar_item_text, actionBar, false);
		view.setText(label);
		return view;
	}
}
