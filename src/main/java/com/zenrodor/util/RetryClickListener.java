package com.zenrodor.util;

import android.view.View;

/**
 * Retry calls requestNextPage again, which does nothing once hasMore is false.
 */
class RetryClickListener implements View.OnClickListener {
	final LoadMoreInnerListView listView;
	
	RetryClickListener(LoadMoreInnerListView listView) {
		this.listView = listView;
	}
	
	@Override
	public void onClick(View v) {
		listView.loadMore.requestNextPage();	
	}
}
