/*
 * Collects the dialog settings in its own fields and never passes them to AlertDialog.Builder, so
 * the platform builder's own state is not used. create() builds a CustomAlertDialog and copies
 * title, message, view and up to three buttons into its MyAlertController, then builds the list
 * when items are set. The list kind follows the listeners: a multi-choice listener gives a
 * multiple-choice list, otherwise a single-choice one. Settings changed after create() do not
 * reach the controller of a dialog already built, though the list's click handler still reads this
 * builder's listener fields.
 */
package org.welsalor.base.alert;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import org.welsalor.base.R;

/**
 * AlertDialog.Builder whose create() gives a CustomAlertDialog: the values set here go to its
 * MyAlertController. title/view/positiveButton/negativeButton/singleChoiceItems/build are short
 * names for the set* methods and create().
 */
public class CustomAlertBuilder extends AlertDialog.Builder {
	/**
	 * Used for resource lookups and for building the dialog and its list.
	 */
	private final Context context;
	private CharSequence title;
	private CharSequence message;
	private View view;
	private CharSequence positiveText;
	private DialogInterface.OnClickListener positiveListener;
	private CharSequence negativeText;
	private DialogInterface.OnClickListener negativeListener;
	private CharSequence neutralText;
	private DialogInterface.OnClickListener neutralListener;
	/**
	 * Shared by both list kinds; whichever of setSingleChoiceItems or setMultiChoiceItems runs
	 * last decides the labels.
	 */
	private CharSequence[] items;
	/**
	 * -1 means no item starts checked.
	 */
	private int checkedItem = -1;
	private DialogInterface.OnClickListener singleChoiceListener;
	/**
	 * Held by reference and written on each multi-choice click, so the caller's array ends up with
	 * the final checked states.
	 */
	private boolean[] checkedItems;
	/**
	 * When non-null, the list is built as multiple choice even if a single-choice listener is also
	 * set.
	 */
	private DialogInterface.OnMultiChoiceClickListener multiChoiceListener;

	public CustomAlertBuilder(Context context) {
		super(context);
		this.context = context;
	}

	@Override
	public CustomAlertBuilder setTitle(int titleId) {
		// Resolved at once with getText, so styled text in the resource is kept.
		return setTitle(context.getText(titleId));
	}

	@Override
	public CustomAlertBuilder setTitle(CharSequence title) {
		this.title = title;
		return this;
	}

	@Override
	public CustomAlertBuilder setMessage(int messageId) {
		return setMessage(context.getText(messageId));
	}

	@Override
	public CustomAlertBuilder setMessage(CharSequence message) {
		this.message = message;
		return this;
	}

	@Override
	public CustomAlertBuilder setView(View view) {
		this.view = view;
		return this;
	}

	@Override
	public CustomAlertBuilder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
		return setPositiveButton(context.getText(textId), listener);
	}

	@Override
	public CustomAlertBuilder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
		positiveText = text;
		positiveListener = listener;
		return this;
	}

	@Override
	public CustomAlertBuilder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
		return setNegativeButton(context.getText(textId), listener);
	}

	@Override
	public CustomAlertBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
		negativeText = text;
		negativeListener = listener;
		return this;
	}

	@Override
	public CustomAlertBuilder setNeutralButton(int textId, DialogInterface.OnClickListener listener) {
		return setNeutralButton(context.getText(textId), listener);
	}

	@Override
	public CustomAlertBuilder setNeutralButton(CharSequence text, DialogInterface.OnClickListener listener) {
		neutralText = text;
		neutralListener = listener;
		return this;
	}

	/**
	 * A click on an item checks it, keeps the dialog open and calls the listener.
	 */
	@Override
	public CustomAlertBuilder setSingleChoiceItems(int itemsId, int checkedItem, DialogInterface.OnClickListener listener) {
		// The array is loaded from resources now and replaces any items set before.
		items = context.getResources().getTextArray(itemsId);
		this.checkedItem = checkedItem;
		singleChoiceListener = listener;
		return this;
	}

	/**
	 * A click on an item toggles it, stores the new state in checkedItems and calls the listener.
	 */
	@Override
	public CustomAlertBuilder setMultiChoiceItems(CharSequence[] items, boolean[] checkedItems, DialogInterface.OnMultiChoiceClickListener listener) {
		// Clicks write into checkedItems by row position, so it needs a slot for every item.
		this.items = items;
		this.checkedItems = checkedItems;
		multiChoiceListener = listener;
		return this;
	}

	/**
	 * Positive button okId and negative button cancelId, both reporting to listener.
	 */
	public CustomAlertBuilder setButtons(int okId, int cancelId, DialogInterface.OnClickListener listener) {
		// The same listener gets both buttons, so it has to tell them apart by its which argument.
		return setPositiveButton(okId, listener).setNegativeButton(cancelId, listener);
	}

	public CustomAlertBuilder title(int titleId) {
		return setTitle(titleId);
	}

	public CustomAlertBuilder view(View view) {
		return setView(view);
	}

	public CustomAlertBuilder positiveButton(int textId, DialogInterface.OnClickListener listener) {
		return setPositiveButton(textId, listener);
	}

	public CustomAlertBuilder negativeButton(int textId, DialogInterface.OnClickListener listener) {
		return setNegativeButton(textId, listener);
	}

	public CustomAlertBuilder singleChoiceItems(int itemsId, int checkedItem, DialogInterface.OnClickListener listener) {
		return setSingleChoiceItems(itemsId, checkedItem, listener);
	}

	public CustomAlertDialog build() {
		return create();
	}

	@Override
	public CustomAlertDialog create() {
		// A new dialog on each call, so one builder can create several dialogs from the same
		// settings.
		final CustomAlertDialog dialog = new CustomAlertDialog(context);
		final MyAlertController controller = dialog.controller;
		// Title and message are passed even when null; the view and the buttons only when set.
		controller.setTitle(title);
		controller.setMessage(message);
		if (view != null) {
			controller.setView(view);
		}
		// A button is added only when it has text: a listener without text is dropped, and text
		// with a null listener is passed on as it is.
		if (positiveText != null) {
			controller.setButton(DialogInterface.BUTTON_POSITIVE, positiveText, positiveListener, null);
		}
		if (negativeText != null) {
			controller.setButton(DialogInterface.BUTTON_NEGATIVE, negativeText, negativeListener, null);
		}
		if (neutralText != null) {
			controller.setButton(DialogInterface.BUTTON_NEUTRAL, neutralText, neutralListener, null);
		}
		// items alone decides whether a list exists; checkedItem and the listeners do nothing
		// without it.
		if (items != null) {
			setupList(dialog, controller);
		}
		return dialog;
	}

	/**
	 * The single-choice adapter and checked item go to the controller, which attaches them once
	 * the layout is installed. The multi-choice adapter is attached here, so the checks set on the
	 * list are not cleared by a later setAdapter.
	 */
	private void setupList(final CustomAlertDialog dialog, MyAlertController controller) {
		// Each dialog gets a new ListView, which the controller receives through its listView
		// field.
		final ListView listView = new ListView(context);
		listView.setId(R.id.my_select_dialog_listview);
		controller.listView = listView;
		// Multi-choice wins when its listener is set, and the single-choice listener is then never
		// called.
		if (multiChoiceListener != null) {
			listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
			listView.setAdapter(new ArrayAdapter<CharSequence>(context, R.layout.select_dialog_multichoice, android.R.id.text1, items));
			// Rows are checked from checkedItems by position, e.g. {false, true} checks only the
			// second row.
			for (int i = 0; i < checkedItems.length; i++) {
				listView.setItemChecked(i, checkedItems[i]);
			}
		} else {
			listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
			controller.listAdapter = new ArrayAdapter<CharSequence>(context, R.layout.select_dialog_singlechoice, android.R.id.text1, items);
			// Copied as a value, so later changes to this builder's checkedItem do not reach this
			// dialog.
			controller.checkedItem = checkedItem;
		}
		// The anonymous listener reads the builder's listener fields when a row is clicked, not
		// when the dialog is built, so later setter calls on this builder change what an existing
		// dialog calls.
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				if (multiChoiceListener != null) {
					// The ListView has already toggled the row, so its checked state is the new
					// value: a click on unchecked row 2 stores true in checkedItems[2] and passes
					// true.
					checkedItems[position] = listView.isItemChecked(position);
					multiChoiceListener.onClick(dialog, position, checkedItems[position]);
				} else if (singleChoiceListener != null) {
					// Only the position is passed; the row stays checked through the list's
					// single-choice mode.
					singleChoiceListener.onClick(dialog, position);
				}
			}
		});
	}
}
