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
                browser.searchState = 2;
                browser.searchResults = null;
                // Results come from browser.selection, copied into an array in iteration order.
                // searchResults is cleared first.
                File[] array = new File[browser.selection.getFiles().size()];
                int i = 0;
                for( File f : browser.selection.getFiles() ){
                    array[ i ] = f;
                    i++;
                }

                browser.displayResults(array);
                if ((browser.searchMatches == null) || (browser.searchMatches.size() == 0))
                {

                    browser.showMessage( browser.getString( StringRes.find_nothing ) );
                }
                else
                {
                    browser.showSearchResults();
                }
                break;
            case 40005: // hide the wait dialog
                // searchThread is cleared here. After that, a late 40007 from the timer finds it
                // null and does not show the wait dialog.
                if (browser.searchThread != null)
                {
                    boolean finished = browser.searchThread.finished;
                    browser.searchThread = null;

                    if (finished)
                        browser.showSearchResults();
                }
                if (browser.waitDialog != null) {
                    browser.waitDialog.dismiss();
                }
                browser.searching = false;
                break;
            case 40007: // show the wait dialog
                // Shows the dialog only while a search is still running. A 40005 or 40008 that
                // arrives first clears searchThread and suppresses it.
                if ((browser.waitDialog != null) && (browser.searchThread != null)) {
                    FileLog.info("FileBrowser", "show wait dialog");
                    browser.waitDialog.show();
                }

                break;
            case 40008: // show the search results
                browser.showSearchResults();
                browser.searching = false;
                browser.searchThread = null;
                break;
            // These four codes all only reset the search.
            case 40001:
                browser.resetSearch();
                break;
            case 40002:
                browser.resetSearch();
                break;
            case 40003:
                browser.resetSearch();
                break;
            case 40004:
                browser.resetSearch();
                break;
            case 2000: // too many results; falls through to refresh the menu
                browser.selection.clear();

                Toast.makeText(browser, StringRes.search_result_toomach, 2 ).show();
            case 40006 :
                browser.menu.refresh();
                break;
        }
    }
}
