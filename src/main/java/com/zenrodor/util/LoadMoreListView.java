package com.zenrodor.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import java.util.ArrayList;

/**
 * Paged list. Subclasses supply pages through loadNextPage, which runs on a background thread, and
 * also build item views and handle clicks.
 */
public abstract class LoadMoreListView extends DataStatusIndicator {
	LoadMoreInnerListView listView;
	boolean autoLoad = true;
	ArrayList<Object> items = new ArrayList<Object>();
	DataStatusIndicator statusIndicator;
	boolean hasMore;
	
	public LoadMoreListView(Context context) {
		super(context);
		init();
	}
	
	public abstract View createItemView(Object item, View old, LayoutInflater inflater);
	public abstract LoadResult loadNextPage();
	public abstract void bindItem(Object item);
	
	public void setAutoLoad(boolean autoLoad) {
		this.autoLoad = autoLoad;
	}
	
	private void init() {
		listView = new LoadMoreInnerListView(this, getContext());
		listView.setScrollListener(new LoadMoreScrollListener(this));
		addContentView(listView);
		hasMore = true;
		// The first page is requested once the subclass's constructor has set its fields.
		AndroidUtils.postDelayed(new NextPageRequest(this), 0);
	}
	
	final void requestNextPage() {
		// Does nothing once hasMore is false.
		if (hasMore) {
			new LoadMoreTask(this).execute();
		}
	}
	
	// Passes the content of each <li> element found in the text to the callback
	public static void parseListItems(String header, ListItemCallback callback) {
		// The next search begins just past the current tag, so an empty item cannot repeat.
		int start = 0;
		String token = "<li>";
		while (true) {
			int off = header.indexOf(token, start);
			if (off == -1) return;
			String item = AndroidUtils.extractTagContent(header.substring(off), token, "</li>");
			start = off + token.length();
			// With a null callback, items are still scanned but dropped.
			if (callback != null) {
				callback.onItem(item);
			}
		}
	}
}
