/*
 * Scroll listener that passes each new scroll state to the adapter's thumbnail mode and redraws
 * the list once a fling stops.
 */
package org.welsalor.fmbase.activity;

import android.widget.AbsListView;

class ScrollStateListener implements AbsListView.OnScrollListener {
    final FileBrowser browser;

    ScrollStateListener(FileBrowser browser) {
        this.browser = browser;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                         int totalItemCount) {
        /* UNUSED */
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        browser.adapter.setThumbnailMode(scrollState);
        // Redraw once a fling has ended
        if (AbsListView.OnScrollListener.SCROLL_STATE_FLING == browser.scrollState
            && AbsListView.OnScrollListener.SCROLL_STATE_FLING != scrollState) {
            // Only a change out of fling triggers the redraw, e.g. fling to idle; idle to touch
            // scroll does not.
            browser.adapter.notifyDataSetChanged();
        }
        // Stored after the check, so the comparison above sees the previous state.
        browser.scrollState = scrollState;
    }
}
