/*
 * Adapts a MyListView to ViewProvider by passing each row request to its getItemView with the same
 * position, old view and inflater.
 */
package com.zenrodor.util;

import android.view.LayoutInflater;
import android.view.View;

class ListViewViewProvider implements ViewProvider {
	final MyListView listView;
	
	ListViewViewProvider(MyListView listView) {
		this.listView = listView;
	}
	
	@Override
	public View createView(int position, View old, LayoutInflater inflater) {
		return listView.getItemView(position, old, inflater);
	}
}
