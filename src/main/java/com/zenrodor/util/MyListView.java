/*
 * Compound view that inflates a layout holding a ListView and drives it through an
 * ObjectListAdapter created in init, with this view as the list's item-click listener. Subclasses
 * implement getItemView and onItemClick; callers pass items through setData and call refresh after
 * changing them in place. The remaining methods forward scrolling, selection, scrollbar and footer
 * settings to the inner ListView.
 */
package com.zenrodor.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.zenrodor.lscs.R;

import java.util.ArrayList;

public abstract class MyListView extends LinearLayout implements
		AdapterView.OnItemClickListener {

	private ObjectListAdapter adapter;
	private ListView listView;

	public MyListView(Context context) {
		super(context);
		init();
	}

	/**
	 * ListView wraps its adapter for header and footer views inside setAdapter, so the adapter is
	 * set again after adding the footer to rebuild that wrapper.
	 */
	public void addFooter(View view) {
		listView.addFooterView(view);
		listView.setAdapter(adapter);
	}

	public MyListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private void init() {
		LayoutInflater.from(getContext()).inflate(R.layout.my_list_view, this,
				true);
		listView = (ListView) findViewById(R.id.list_view);
		listView.setOnItemClickListener(this);
		adapter = new ObjectListAdapter(getContext(), new ListViewViewProvider(
				this));
		listView.setAdapter(adapter);
		listView.setDivider(AndroidUtils.getDrawableRes(R.drawable.common_divider));
		listView.setDividerHeight(1);
		listView.setSelector(R.drawable.button_background);
	}

	abstract public View getItemView(int position, View convertView,
			LayoutInflater inflator);

	public Object getItem(int position) {
		return adapter.getItem(position);
	}

	public void setData(ArrayList<? extends Object> data) {
		// Null is swapped for an empty list so the adapter always receives a list.
		if (data == null) {
			data = new ArrayList<Object>();
		}
		adapter.setItems(data);
	}

	public void refresh() {
		adapter.notifyDataSetChanged();
	}

	public void setScrollListener(AbsListView.OnScrollListener listener) {
		listView.setOnScrollListener(listener);
	}

	public void setSelectedPosition(int position) {
		listView.setSelection(position);
	}

	public void setScrollBarEnabled(boolean enabled) {
		listView.setVerticalScrollBarEnabled(enabled);
	}

	public void setSelectable(boolean enabled) {
		adapter.setEnabled(enabled);
	}
}
