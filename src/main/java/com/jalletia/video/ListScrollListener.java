/*
 * Loads the next batch when scrolling stops with the last row visible, or shows an end-of-list
 * toast when the last batch set atEnd.
 */
package com.jalletia.video;

import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;

import com.zenrodor.util.ToastUtils;

class ListScrollListener implements OnScrollListener {
	private final VideoListActivity activity;

	ListScrollListener(VideoListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		switch (scrollState) {
		case OnScrollListener.SCROLL_STATE_IDLE:
			if (view.getLastVisiblePosition() == view.getCount() - 1) {
				if (!activity.adapter.isAtEnd()) {
					// The unchanged searchKey makes VideoListAdapter.parse continue with the
					// following page.
					activity.loader.setUrl(activity.searchKey);
				} else {
					ToastUtils.showText(activity.loader.getContext(), "已是列表尾部了...");
				}
			}
			break;
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

	}
}
