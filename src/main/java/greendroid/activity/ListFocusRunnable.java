/*
 * Tells the activity's ListView that it is itself an available focusable view; GDListActivity's
 * handler runs this later.
 */
package greendroid.activity;

class ListFocusRunnable implements Runnable {

    private final GDListActivity listActivity;

    ListFocusRunnable(final GDListActivity listActivity) {
        this.listActivity = listActivity;
    }

    public void run() {
        listActivity.listView.focusableViewAvailable(listActivity.listView);
    }

}
