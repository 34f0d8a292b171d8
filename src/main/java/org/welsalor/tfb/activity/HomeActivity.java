/*
 * Hosts two tabs, left and right, each running its own file-browser activity whose start directory
 * comes from AppConfig: the last visited directory when restore-last-state is on, otherwise the
 * configured root. Each tab's intent carries the intent that launched this host, so the browsers
 * can see the caller's action and type. When launched with GET_CONTENT, the host is in pick mode:
 * once a child browser finishes, the host returns that browser's picked URI as its own result.
 */
package org.welsalor.tfb.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import org.welsalor.base.activity.CategoryTabActivity;
import org.welsalor.fmbase.activity.FileBrowser;
import org.welsalor.fmbase.AppConfig;
import org.welsalor.tfb.R;

public class HomeActivity extends CategoryTabActivity {
    private boolean pickMode;
    /**
     * Copies the launching intent, its action and its MIME type into extras; a null directory
     * leaves out the directory extra rather than storing null.
     */
    private Intent buildBrowserIntent(String dirToBrowse, Class clz) {
        Intent i = getIntent();
        Intent ret = new Intent(this, clz);
        if (i != null) {
            ret.putExtra("_intent_", i);
            ret.putExtra("_action_", i.getAction());
            ret.putExtra("_data_type_", i.getType());
        }

        if (dirToBrowse != null) {
            ret.putExtra("_DIR_TO_BROWSE_", dirToBrowse);
        }
        return ret;
    }

    @Override
    public int getContentLayout() {
        return R.layout.home_activity;
    }

    @Override
    protected boolean shouldInterceptBack() {
        return true;
    }

    @Override
    public void finishFromChild(Activity activity) {
        // In pick mode the finishing child is cast to FileBrowser, which both tab classes here
        // extend, and the whole host closes with RESULT_OK and the picked URI as data.
        if (pickMode) {
            FileBrowser browser = (FileBrowser) activity;
            Intent intent = new Intent();
            intent.setData(browser.pickedUri);
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else {
            super.finishFromChild(activity);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getGDActionBar().setVisibility(View.GONE);

        addTab("TAB_LEFT", getString(R.string.left_window), buildBrowserIntent(
                AppConfig.getConfig().isRestoreLastState() ? AppConfig.getConfig().getLeftLastDir()
                        : AppConfig.getConfig().getLeftRootDir(), LeftWindowFileBrowser.class));

        addTab("TAB_RIGHT", getString(R.string.right_window), buildBrowserIntent(
                AppConfig.getConfig().isRestoreLastState() ? AppConfig.getConfig().getRightLastDir()
                        : AppConfig.getConfig().getRightRootDir(), RightWindowFileBrowser.class));
        // The tab saved in onDestroy is restored now that the tabs exist.
        tabHost.setCurrentTab(currentTab);

        if (this.getIntent() != null) {
            String action = this.getIntent().getAction();
            pickMode = action != null && action.equalsIgnoreCase("android.intent.action.GET_CONTENT");
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }
}
