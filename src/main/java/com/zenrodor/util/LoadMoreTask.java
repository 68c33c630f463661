package com.zenrodor.util;

import android.os.AsyncTask;

import java.util.ArrayList;

class LoadMoreTask extends AsyncTask<Void, Void, LoadResult> {
	final LoadMoreListView loadMore;
	
	LoadMoreTask(LoadMoreListView loadMore) {
		this.loadMore = loadMore;
	}
	
	@Override
	protected void onPreExecute() {
		loadMore.statusIndicator.setStatus(DataStatus.DATA_STATUS_LOADING);
		super.onPreExecute();
	}
	
	@Override
	protected LoadResult doInBackground(Void... params) {
		// Runs on the background thread. A null result counts as an empty page with loaded
		// false.
		LoadResult result = loadMore.loadNextPage();
		if (result == null) {
			result = new LoadResult();
			result.setLoaded(false);
		}
		// hasMore is cleared here only when auto-loading is off.
		if (result.loaded && !loadMore.autoLoad) {
			loadMore.hasMore = false;
		}
		return result;
	}
	
	@Override
	protected void onPostExecute(LoadResult result) {
		// When loaded is false and no items are shown yet, shows the empty state and stops.
		// This result's items are not added.
		if (!result.isLoaded()) {
			if (loadMore.items.size() == 0) {
				loadMore.statusIndicator.setStatus(DataStatus.DATA_STATUS_EMPTY);
				return;
			}
		}

		ArrayList<Object> items = result.getItems();
		// An empty or null page also ends paging.
		if (items != null && items.size() != 0) {
			loadMore.items.addAll(items);
			loadMore.listView.setData(loadMore.items);
		} else {
			loadMore.hasMore = false;
		}
		
		loadMore.statusIndicator.setStatus(DataStatus.DATA_STATUS_NORMAL);
		super.onPostExecute(result);
	}

}
