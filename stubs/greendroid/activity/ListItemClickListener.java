// Stand-in for part of the GreenDroid UI library (greendroid.activity.ListItemClickListener): hands
// a click on GDListActivity's list to its onListItemClick.
package greendroid.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

class ListItemClickListener implements AdapterView.OnItemClickListener {
    private final GDListActivity activity;

    ListItemClickListener(GDListActivity activity) {
        this.activity = activity;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.onListItemClick((ListView) parent, view, position, id);
    }
}
