// Stand-in for part of the GreenDroid UI library (greendroid.widget.OnActionBarListener): told when
// an action bar item is clicked.
package greendroid.widget;

/**
 * Has no HOME_ITEM constant, unlike GreenDroid's listener.
 */
public interface OnActionBarListener {
    /** position is the index of the clicked item, in the order the items were added. */
    void onActionBarItemClicked(int position);
}
