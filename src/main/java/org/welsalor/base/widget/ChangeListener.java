/*
 * Callback that FormItem invokes with the changed item and its old and new value.
 */
package org.welsalor.base.widget;

public interface ChangeListener {
    void onChanged(FormItem item, Object oldValue, Object newValue);
}
