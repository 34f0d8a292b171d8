/*
 * A form row holding a label, a weighted single- or multi-line edit field and any extra views from
 * addExtraViews, followed by a divider. Text changes and editor actions reach protected hooks,
 * which subclasses override, through TextChangeWatcher and EditorActionHandler. isModified
 * compares the current text with the constructor's initial value, ignoring case. isEmpty treats
 * blank text as empty.
 */
package org.welsalor.base.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TextInputItem extends FormItem {
    private TextView label;
    EditText editText;
    private String initialValue;

    private static class TextChangeWatcher implements TextWatcher {
        final TextInputItem input;
        TextChangeWatcher(TextInputItem input) {
            this.input = input;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Called on each text change; the before and after callbacks are left empty.
            input.onTextChanged(s);
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    }

    /**
     * value is the field's initial text. FormItem.valueKey is not set
     * here.
     */
    public TextInputItem(Context context, int string, String value, boolean singleLine, boolean noDiv) {
        super(context, noDiv);
        this.initialValue = value;

        LinearLayout container = new LinearLayout(context);

        label = createWrappedLabel(context, string);
        container.addView(label);

        editText = new EditText(context);
        editText.setSingleLine(singleLine);
        editText.setBackgroundDrawable(null);
        editText.setTextColor(accentColor);
        // The initial text is set before the watcher is attached at the end of the constructor, so
        // it never reaches onTextChanged.
        if (initialValue != null) {
            editText.setText(initialValue);
        }

        // Zero width with weight 1 lets the field take whatever space the label and any extra
        // views leave.
        LinearLayout.LayoutParams p = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
        p.weight = 1;
        int vpadding = dpToPx(5);
        container.setPadding(0, vpadding, 0, vpadding);
        container.addView(editText, p);

        // Runs before the divider is added and before the listeners are attached, so the extra
        // views sit in the same row as the field.
        addExtraViews(container);

        LayoutParams par = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        this.addView(container, par);
        this.addDivider(context);

        editText.addTextChangedListener(new TextChangeWatcher(this));
        editText.setOnEditorActionListener(new EditorActionHandler(this));
    }

    protected void addExtraViews(LinearLayout container) {
    }

    protected void onTextChanged(CharSequence text) {
    }

    protected boolean onEditorAction(int id) {
        return false;
    }


    @Override
    public boolean isModified() {
        String newVal = getValue();
        // With no initial value, any non-empty text counts as modified. Otherwise edits that only
        // change case are ignored, so "Abc" compared with "abc" counts as unmodified.
        if (initialValue == null) {
            return newVal != null && newVal.length() > 0;
        }
        if (newVal == null) {
            return true;
        }
        return !initialValue.equalsIgnoreCase(newVal);
    }

    @Override
    public boolean isEmpty() {
        // Text made only of whitespace, such as three spaces, counts as empty.
        return getValue() == null || getValue().trim().length() == 0;
    }

    public void requestFocusAndShowKeyboard() {
        this.editText.requestFocus();
        // Shows the keyboard 400 ms after the focus request by posting ShowKeyboardRunnable on
        // this view.
        this.postDelayed(new ShowKeyboardRunnable(this), 400L);
    }

    public void disable() {
        editText.setEnabled(false);
    }

    public String getValue() {
        Editable s = editText.getText();
        return s == null ? null : s.toString();
    }

    public int getValueInt() {
        String val = getValue();
        // Only null gives 0. Empty or non-numeric text, such as a field the user has cleared,
        // makes Integer.valueOf throw NumberFormatException.
        return val == null ? 0 : Integer.valueOf(val);
    }

    public void setHint(int value) {
        editText.setHint(value);
    }

    public void setInputType(int type) {
        editText.setInputType(type);
    }

    public void setLabel(int string) {
        label.setText(string);
    }

    public void setText(int string) {
        editText.setText(string);
    }

    public void setText(String str) {
        editText.setText(str);
    }
}
