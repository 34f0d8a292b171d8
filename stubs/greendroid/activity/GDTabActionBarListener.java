// Stand-in for part of the GreenDroid UI library (greendroid.activity.GDTabActionBarListener): hands
// a click on GDTabActivity's action bar to its onActionBarItemSelected.
package greendroid.activity;

import greendroid.widget.OnActionBarListener;

class GDTabActionBarListener implements OnActionBarListener {
    private final GDTabActivity activity;

    GDTabActionBarListener(GDTabActivity activity) {
        this.activity = activity;
    }

    public void onActionBarItemClicked(int position) {
        activity.onActionBarItemSelected(activity.getGDActionBar().getItem(position), position);
    }
}
