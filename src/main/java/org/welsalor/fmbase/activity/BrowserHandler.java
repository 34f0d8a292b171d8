package org.welsalor.fmbase.activity;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import java.io.File;

import org.welsalor.fmbase.StringRes;
import org.welsalor.fmbase.sort.FileLog;

/**
 * Applies search results, wait-dialog changes and menu refreshes on the looper given at
 * construction. The codes match those sent by SearchThread and WaitDialogTask.
 */
public class BrowserHandler extends Handler
{
    final FileBrowser browser;

    public BrowserHandler(FileBrowser browser, Looper looper) {
        super(looper);
        this.browser = browser;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1000: // search done: display the collected files
                browser.mBrowseMode = 2;
                browser.mfCurDir = null;
                // Results come from the search thread, copied into an array in iteration order.
                // The current folder is cleared first.
                File[] array = new File[browser.searchThread.getResults().size()];
                int i = 0;
                for( File f : browser.searchThread.getResults() ){
                    array[ i ] = f;
                    i++;
                }

                browser.showFiles(array);
                if ((browser.mItems == null) || (browser.mItems.size() == 0))
                {

                    browser.showMessage( browser.getString( StringRes.find_nothing ) );
                }
                else
                {
                    browser.refreshView();
                }
                break;
            case 40005: // hide the wait dialog
                // loadTask is cleared here. After that, a late 40007 from the timer finds it
                // null and does not show the wait dialog.
                if (browser.loadTask != null)
                {
                    boolean finished = browser.loadTask.finished;
                    browser.loadTask = null;

                    if (finished)
                        browser.refreshView();
                }
                if (browser.waitDialog != null) {
                    browser.waitDialog.dismiss();
                }
                browser.loading = false;
                break;
            case 40007: // show the wait dialog
                // Shows the dialog only while a load is still running. A 40005 or 40008 that
                // arrives first clears loadTask and suppresses it.
                if ((browser.waitDialog != null) && (browser.loadTask != null)) {
                    FileLog.info("FileBrowser", "show wait dialog");
                    browser.waitDialog.show();
                }

                break;
            case 40008: // show the search results
                browser.refreshView();
                browser.loading = false;
                browser.loadTask = null;
                break;
            // These four codes (mark changes) all only update the command bar.
            case 40001:
                browser.updateCommandBar();
                break;
            case 40002:
                browser.updateCommandBar();
                break;
            case 40003:
                browser.updateCommandBar();
                break;
            case 40004:
                browser.updateCommandBar();
                break;
            case 2000: // too many results: stop the search
                browser.searchThread.cancel();

                Toast.makeText(browser, StringRes.search_result_toomach, 2 ).show();
                break;
            case 40006 :
                browser.fileActions.refreshStats();
                break;
        }
    }
}
