/*
 * Calls ChatActivity.loadMore when a scroll comes to rest with the last row visible.
 */
package com.zenrodor.chat;

import android.widget.AbsListView;

class ChatScrollListener implements AbsListView.OnScrollListener {
	final ChatActivity activity;

	ChatScrollListener(ChatActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		switch (scrollState) {
			case SCROLL_STATE_IDLE:
				// With 20 rows, a last visible index of 19 equals count - 1, so the next page is
				// asked for; loadMore itself does nothing while busy or when no more messages
				// remain.
				if (view.getLastVisiblePosition() == view.getCount() - 1) {
					this.activity.loadMore();
				}
				break;
			default:
				break;
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
	}
}
