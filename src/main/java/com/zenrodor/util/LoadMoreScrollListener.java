/*
 * Asks the paged list for its next page when scrolling comes to rest with the last item visible.
 */
package com.zenrodor.util;

import android.widget.AbsListView;

class LoadMoreScrollListener implements AbsListView.OnScrollListener {
	final LoadMoreListView loadMore;
	
	LoadMoreScrollListener(LoadMoreListView loadMore) {
		this.loadMore = loadMore;
	}
	
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		switch (scrollState) {
		case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
			// Checked only on idle, not in onScroll, so one fling settling gives at most one
			// request. Example: with 10 rows, the last visible position must be 9.
			if (view.getLastVisiblePosition() == view.getCount() - 1) {
				this.loadMore.requestNextPage();
			}
			break;
		}
	}
}
