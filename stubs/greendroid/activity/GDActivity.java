// Stand-in for part of the GreenDroid UI library (greendroid.activity.GDActivity): a screen with an
// ActionBar above its content. The layout from createLayout must hold an ActionBarHost
// (id gd_action_bar_host); the activity title is shown in the bar, and a click on a bar item goes to
// onHandleActionBarItemClick.
package greendroid.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import org.welsalor.base.R;

import greendroid.widget.ActionBar;
import greendroid.widget.ActionBarContent;
import greendroid.widget.ActionBarHost;
import greendroid.widget.ActionBarItem;
import greendroid.widget.OnActionBarListener;

public class GDActivity extends Activity {

    private final ActionBarContent contentType;
    private ActionBarHost actionBarHost;

    /**
     * Every position goes straight to onHandleActionBarItemClick. GreenDroid's activity first
     * checks for its home item and opens the home activity; there is no home item here.
     */
    private final OnActionBarListener actionBarListener = new OnActionBarListener() {
        public void onActionBarItemClicked(int position) {
            onHandleActionBarItemClick(getGDActionBar().getItem(position), position);
        }
    };

    public GDActivity() {
        this(ActionBarContent.Normal);
    }

    public GDActivity(ActionBarContent contentType) {
        this.contentType = contentType;
    }

    public ActionBarContent getContentType() {
        return contentType;
    }

    /** The layout set when no content has been set yet; it must hold the ActionBarHost. */
    public int createLayout() {
        // Always the normal layout, whatever contentType holds. GreenDroid's activity picks a
        // dashboard or empty layout by the bar type.
        return R.layout.gd_content_normal;
    }

    protected boolean isContentReady() {
        return actionBarHost != null;
    }

    public void ensureContentView() {
        if (!isContentReady())
            setContentView(createLayout());
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        findContentViews();
        setupContentViews();
    }

    public void findContentViews() {
        actionBarHost = (ActionBarHost) findViewById(R.id.gd_action_bar_host);
        if (actionBarHost == null)
            throw new RuntimeException("Your content must have an ActionBarHost whose id attribute is R.id.gd_action_bar_host");
    }

    public void setupContentViews() {
        actionBarHost.getActionBar().setOnActionBarListener(actionBarListener);
        actionBarHost.getActionBar().setTitle(getTitle());
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        ensureContentView();
        super.onPostCreate(savedInstanceState);
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        if (actionBarHost != null)
            actionBarHost.getActionBar().setTitle(title);
    }

    public ActionBar getGDActionBar() {
        ensureContentView();
        return actionBarHost.getActionBar();
    }

    public void setActionBarContentView(int layoutResId) {
        final FrameLayout contentView = getContentFrame();
        contentView.removeAllViews();
        getLayoutInflater().inflate(layoutResId, contentView);
    }

    public void setActionBarContentView(View view) {
        final FrameLayout contentView = getContentFrame();
        contentView.removeAllViews();
        contentView.addView(view);
    }

    private FrameLayout getContentFrame() {
        ensureContentView();
        return actionBarHost.getContentView();
    }

    public ActionBarItem addActionBarItem(ActionBarItem item) {
        getGDActionBar().addItem(item);
        return item;
    }

    /**
     * Called when an item of the action bar is clicked; position is its index among the added items.
     * Returns true if handled; false by default.
     */
    public boolean onHandleActionBarItemClick(ActionBarItem item, int position) {
        return false;
    }
}
