/*
 * Callback that CheckBoxItem invokes with its new checked state after each change.
 */
package org.welsalor.base.widget;

public interface CheckListener {
    void onCheckedChanged(boolean isCheck);
}
