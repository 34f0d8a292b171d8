/*
 * Checkbox change listener with an empty body, so checking or unchecking the box runs no code of
 * its own.
 */
package org.welsalor.fmbase.activity;

import android.widget.CompoundButton;

class EmptyCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final FileBrowser browser;

    EmptyCheckedListener(FileBrowser browser) {
        this.browser = browser;
    }

    @Override
    public void onCheckedChanged(CompoundButton checkbox, boolean status) {
        // It is empty intended.
    }
}
