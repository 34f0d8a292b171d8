/*
 * Base screen that builds a form of FormItem rows inside a grey scroll view. onCreate creates the
 * ItemList and its first ItemCard, so subclasses may add items only after calling super.onCreate.
 * Each add helper builds a widget and passes it through addItem, which records the item, makes
 * this activity its change listener and places it in the current card. createGroup starts a new
 * card that later items go into. Activity results are forwarded to the items that report they are
 * waiting for one.
 */
package org.welsalor.base.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

import org.welsalor.base.widget.ChangeListener;
import org.welsalor.base.widget.CheckBoxItem;
import org.welsalor.base.widget.ClickItem;
import org.welsalor.base.widget.FormItem;
import org.welsalor.base.widget.ItemCard;
import org.welsalor.base.widget.ItemList;
import org.welsalor.base.widget.TextInputItem;

public class FormActivity extends BaseOffersActivity implements ChangeListener {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		contentLayout = new ItemList(this);
		createGroup();
		ScrollView view = new ScrollView(this);
		view.addView(contentLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
		view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
		view.setBackgroundColor(Color.parseColor("#E3E3E3"));

		setActionBarContentView(view);
	}

	protected ItemCard createGroup() {
		group = new ItemCard(this);
		contentLayout.addCard(group);

		return group;
	}

	protected ClickItem addButton(int id, View.OnClickListener clickListener, boolean doNotShowLine) {
		ClickItem result = new ClickItem(this, id, clickListener, doNotShowLine);
		addItem(result);

		return result;
	}

	/**
	 * Short form that keeps the divider line.
	 */
	protected ClickItem addButton(int id, View.OnClickListener clickListener) {
		return addButton(id, clickListener, false);
	}

	/**
	 * shouldApplyDefaultValue is read once for each item as it is added, so an override changes
	 * the flag for every item added after it takes effect.
	 */
	protected void addItem(FormItem formItem) {
		items.add(formItem);
		formItem.addChangeListener(this);
		formItem.setApplyDefaultValue(shouldApplyDefaultValue());
		group.addItem(formItem);
	}

	protected CheckBoxItem addCheckBox(boolean value, int resId, boolean doNotShowLine) {
		CheckBoxItem checkBox = new CheckBoxItem(this, value, resId, doNotShowLine);
		addItem(checkBox);

		return checkBox;
	}

	protected CheckBoxItem addCheckBox(boolean value, int resId) {
		return addCheckBox(value, resId, false);
	}

	/**
	 * singleLine and noDivider go straight to TextInputItem. The short form uses singleLine true and
	 * noDivider false.
	 */
	protected TextInputItem addTextField(int labelId, String value, boolean singleLine, boolean noDivider) {
		TextInputItem result = new TextInputItem(this, labelId, value, singleLine, noDivider);
		addItem(result);
		return result;
	}

	protected TextInputItem addTextField(int labelId, String value) {
		return addTextField(labelId, value, true, false);
	}

	@Override
	public void onChanged(FormItem formItem, Object initialValue, Object valueNew) {
		// NO-OP
	}

	protected boolean shouldApplyDefaultValue() {
		return true;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only an OK result is passed on, and only to items waiting for a result.
		if (resultCode == RESULT_OK) {
			for (FormItem formItem : (List<FormItem>) items) {
				if (formItem.isWaitingForResult()) {
					formItem.onActivityResult(requestCode, data);
				}
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	private ItemCard group;
	private ItemList contentLayout;
	/**
	 * Raw list of every added FormItem, kept in the order they were added; onActivityResult casts
	 * it to List<FormItem>.
	 */
	protected List items = new ArrayList();
}
