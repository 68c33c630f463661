package com.zenrodor.util;

import java.util.ArrayList;

/**
 * One page of items plus an endReached flag. It starts empty with endReached false.
 */
public class LoadResult {
	ArrayList<Object> items;
	boolean endReached;
	
	public LoadResult() {
		items = new ArrayList<Object>();
		endReached = false;
	}
	
	public ArrayList<Object> getItems() {
		return items;
	}
	
	public void addItem(Object item) {
		items.add(item);
	}
	
	public boolean isEndReached() {
		return endReached;
	}
	
	public void setEndReached(boolean endReached) {
		this.endReached = endReached;
	}
}
