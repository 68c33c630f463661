package com.zenrodor.util;

import java.util.ArrayList;

/**
 * One page of items plus a loaded flag. It starts empty with loaded false.
 */
public class LoadResult {
	ArrayList<Object> items;
	boolean loaded;
	
	public LoadResult() {
		items = new ArrayList<Object>();
		loaded = false;
	}
	
	public ArrayList<Object> getItems() {
		return items;
	}
	
	public void addItem(Object item) {
		items.add(item);
	}
	
	public boolean isLoaded() {
		return loaded;
	}
	
	public void setLoaded(boolean loaded) {
		this.loaded = loaded;
	}
}
