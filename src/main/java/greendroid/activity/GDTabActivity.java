package greendroid.activity;

import android.app.TabActivity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;
import android.widget.TextView;

import org.welsalor.base.R;

import greendroid.widget.ActionBar;
import greendroid.widget.ActionBarHost;
import greendroid.widget.ActionBarItem;
import greendroid.widget.OnActionBarListener;

/**
 * Tab activity whose layout must hold an ActionBarHost; titles are shown in that action bar, not
 * the window title.
 */
public class GDTabActivity extends TabActivity {

    @SuppressWarnings("unused")
    private static final String tag = GDTabActivity.class.getSimpleName();	

    private ActionBarHost actionBarHost;
    private OnActionBarListener actionBarListener = new GDTabActionBarListener(this);

    /**
     * Defines the layout of your content. Your layout <b>must</b> include a
     * {@link ActionBarHost} (id: R.id.gd_action_bar_host)
     * 
     * @return The layout of this Activity
     */
    public int getContentLayout() {
        return R.layout.gd_tab_content;
    }

    /**
     * Returning null makes addTab inflate the default gd_tab_indicator TextView; override to
     * supply a custom indicator.
     */
    protected View createTabIndicator(String tag, CharSequence label, ViewGroup tabWidget) {
        return null;
    }

    public void addTab(String tag, CharSequence label, Intent content) {
        final TabHost host = getTabHost();
        View indicator = createTabIndicator(tag, label, getTabWidget());
        if (indicator == null) {
            // Inflated without attaching, since the TabHost adds the indicator itself.
            final TextView defaultIndicator = (TextView) getLayoutInflater().inflate(R.layout.gd_tab_indicator, getTabWidget(), false);
            indicator = defaultIndicator;
            defaultIndicator.setText(label);
        }
        host.addTab(host.newTabSpec(tag).setIndicator(indicator).setContent(content));
    }

    /**
     * Handles the event when an item of the ActionBar is selected
     * 
     * @param item The item that has been fired
     * @param position The position of the item in the Action Bar
     * @return true to indicate that the event has been handled, false
     *             otherwise (default)
     */
    public boolean onActionBarItemSelected(ActionBarItem item, int position) {
        return false;
    }

    /**
     * <p>
     * Initializes the {@link ActionBar}.
     * </p>
     * <p>
     * You may override this method to initialize your own ActionBar.
     * </p>
     */
    public void initActionBar() {
        // Needs the layout to be set; onContentChanged calls this, so actionBarHost exists before
        // any title is set.
        actionBarHost = (ActionBarHost) findViewById(R.id.gd_action_bar_host);
        if (actionBarHost == null)
            throw new RuntimeException("Your content must have an ActionBarHost whose id attribute is R.id.gd_action_bar_host");

        actionBarHost.getActionBar().setOnActionBarListener(actionBarListener);
    }

    public void updateTitleFromIntent() {

        final Intent intent = getIntent();
        boolean haveTitle = false;

        if (intent != null) {
            // A title passed as an intent extra takes priority over the activity label.
            final String intentTitle = intent.getStringExtra("greendroid.app.ActionBarActivity.GD_ACTION_BAR_TITLE");
            if (intentTitle != null) {
                haveTitle = true;
                this.setTitle(intentTitle);
            }
        }

        if (!haveTitle) {
            // Falls back to the activity label; an unknown component or a label of zero leaves the
            // title unchanged.
            try {
                final ActivityInfo info = this.getPackageManager().getActivityInfo(this.getComponentName(), 0);
                if (info.labelRes != 0) {
                    this.setTitle(info.labelRes);
                }
            } catch (PackageManager.NameNotFoundException e) {
            }
        }

        // Visibility defaults to VISIBLE when the extra is absent.
        final int visibility = intent.getIntExtra("greendroid.app.ActionBarActivity.GD_ACTION_BAR_VISIBILITY", ViewGroup.VISIBLE);
        this.getGDActionBar().setVisibility(visibility);
    }

    public ActionBar getGDActionBar() {
        return actionBarHost.getActionBar();
    }

    /**
     * Order matters: initActionBar sets actionBarHost, which updateTitleFromIntent and setTitle
     * both use.
     */
    @Override
    public void onContentChanged() {
        super.onContentChanged();
        this.initActionBar();
        this.updateTitleFromIntent();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(this.getContentLayout());
    }

    @Override
    public void setTitle(int titleId) {
        // Resolves the string so both overloads end in the action bar title.
        setTitle(getString(titleId));
    }

    @Override
    public void setTitle(CharSequence title) {
        // Fails if called before initActionBar has set actionBarHost.
        getGDActionBar().setTitle(title);
    }

}
