/*
 * Inner list of a LoadMoreListView that hands its work to the outer view. A click passes the
 * clicked item to bindItem, and each row is built by createItemView.
 */
package com.zenrodor.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

public class LoadMoreInnerListView extends MyListView implements DataStatusListener {
	final LoadMoreListView loadMore;
	
	public LoadMoreInnerListView(LoadMoreListView loadMore, Context context) {
		super(context);
		this.loadMore = loadMore;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		loadMore.bindItem(getItem(position));
	}

	@Override
	public View getItemView(int position, View old, LayoutInflater inflater) {
		return loadMore.createItemView(getItem(position), old, inflater);
	}

	@Override
	public void setIndicator(DataStatusIndicator indicator) {
		loadMore.statusIndicator = indicator;
		// setIndicator stores the indicator on the outer view. A retry listener is attached only
		// when that indicator is non-null, and retrying requests the next page.
		if (loadMore.statusIndicator != null) {
			loadMore.statusIndicator.setRetryListener(new RetryClickListener(this));
		}
	}
}
