package com.zenrodor.util;

/**
 * Requests a LoadMoreListView's next page from the UI thread's queue.
 */
class NextPageRequest implements Runnable {
	final LoadMoreListView loadMore;
	
	NextPageRequest(LoadMoreListView loadMore) {
		this.loadMore = loadMore;
	}
	
	@Override
	public void run() {
		loadMore.requestNextPage();
	}
}
