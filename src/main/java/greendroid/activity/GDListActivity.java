/*
 * Hosts a ListView inside the action-bar activity. createLayout picks a layout by content type,
 * findContentViews looks up the list and an optional empty view, and setupContentViews wires them
 * together, reattaching any stored adapter and posting a focus request. The adapter is kept in a
 * field so that a later setup can set it on a newly found ListView. Custom layouts can come only
 * through createLayout, because both setActionBarContentView overloads throw.
 */
package greendroid.activity;

import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

import org.welsalor.base.R;

import greendroid.widget.ActionBarContent;

public class GDListActivity extends GDActivity {
    @SuppressWarnings("unused")
    private static final String tag = GDListActivity.class.getSimpleName();

    /**
     * Package-private so that ListFocusRunnable can reach it; it stays null until findContentViews
     * runs.
     */
    ListView listView;
    private View emptyView;
    private ListAdapter adapter;	
    private Handler handler = new Handler();
    /**
     * Stays false until the first setupContentViews finishes, so only later setups reapply the
     * saved adapter.
     */
    private boolean adapterAttached = false;
    private Runnable focusRunnable = new ListFocusRunnable(this);
    private AdapterView.OnItemClickListener itemClickListener = new ListItemClickListener(this); 

    public GDListActivity() {
        super();
    }

    public GDListActivity(ActionBarContent content) {
        super(content);
    }

    @Override
    public void setActionBarContentView(int layoutResId) {
        throw new UnsupportedOperationException("The setActionBarContentView method is not supported for GDListActivity. In order to get a custom layout you must return a layout identifier in createLayout");
    }

    @Override
    public void setActionBarContentView(View view) {
        throw new UnsupportedOperationException("The setActionBarContentView method is not supported for GDListActivity. In order to get a custom layout you must return a layout identifier in createLayout");
    }

    public void setListAdapter(ListAdapter adapter) {
        // Locks on the activity while the content view is ensured and the adapter is stored and
        // set, so the field and the list stay in step.
        synchronized (this) {
            ensureContentView();
            this.adapter = adapter;
            listView.setAdapter(adapter);			
        }
    }

    protected void onListItemClick(ListView list, View view, int position, long id) {
    }

    @Override
    public int createLayout() {
        int layoutId;
        // Dashboard and Empty content each get their own list layout; any other content type falls
        // back to the normal one.
        switch (this.getContentType()) {
            case Dashboard:
                layoutId = R.layout.gd_list_content_dashboard;
                break;
            case Empty:
                layoutId = R.layout.gd_list_content_empty;
                break;
            default:
                layoutId = R.layout.gd_list_content_normal;
                break;
        }

        return layoutId;
    }

    @Override
    protected boolean isContentReady() {
        return super.isContentReady() && listView != null;
    }

    @Override
    public void findContentViews() {
        super.findContentViews();
        // The empty view is optional, but a missing list is an error.
        emptyView = findViewById(android.R.id.empty);
        listView = (ListView) findViewById(android.R.id.list);
        if (listView == null) {
            throw new RuntimeException(
                    "Your content must have a ListView whose id attribute is " +
                            "'android.R.id.list'");
        }
    }

    @Override
    public void setupContentViews() {
        super.setupContentViews();

        if (emptyView != null)
            listView.setEmptyView(emptyView);

        listView.setOnItemClickListener(itemClickListener);

        if (adapterAttached)
            setListAdapter(adapter);	

        // Posted rather than run at once, so the focus hand-off happens after the current setup
        // pass returns.
        handler.post(focusRunnable);

        adapterAttached = true;
    }	

    public ListView getListView() {
        ensureContentView();
        return listView;
    }

}
