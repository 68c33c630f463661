/*
 * List adapter over its own copy of the items that hands each row's view to a ViewProvider.
 * setItems replaces the contents and notifies observers. A single enabled flag applies to every
 * row at once.
 */
package com.zenrodor.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

public class ObjectListAdapter extends BaseAdapter {
	ViewProvider provider;
	protected LayoutInflater inflater;
	protected ArrayList<Object> items;
	private boolean enabled = true;
	
	public ObjectListAdapter(Context context, ViewProvider provider) {
		this.provider = provider;
		inflater = LayoutInflater.from(context);
		items = new ArrayList<Object>();
	}
	
	@Override
	public int getCount() {
		return items.size();
	}
	
	@Override
	public Object getItem(int position) {
		return items.get(position);
	}
	
	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so an id names a different item after setItems reorders
		// the list.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View retval = null;
		// With no provider, getView returns null.
		if (provider != null) {
			retval = provider.createView(position, convertView, inflater);
		}
		return retval;
	}
	
	/**
	 * Copies the elements rather than keeping the caller's list, so later changes to that list are
	 * not seen until setItems is called again.
	 */
	public void setItems(ArrayList<? extends Object> items) {
		this.items.clear();
		this.items.addAll(items);
		notifyDataSetChanged();
	}
	
	@Override
	public boolean areAllItemsEnabled() {
		return enabled;
	}
	
	@Override
	public boolean isEnabled(int position) {
		return enabled;
	}
	
	/**
	 * Observers are not notified; the list sees the new flag only when it next asks for it.
	 */
	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}
}
