/*
 * Grid base class whose items live in an ObjectListAdapter built at construction, with a
 * GridViewViewProvider holding this grid, and which listens to its own item clicks. Callers hand
 * in a list through setData or setDataWithColumns, which replaces the adapter's items, and call
 * refresh after changing that list in place. When the layout height is wrap_content, measuring
 * lets the grid grow to the height of all its rows.
 */
package com.zenrodor.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.zenrodor.lscs.R;

import java.util.ArrayList;

public abstract class MyGridView extends GridView implements
		AdapterView.OnItemClickListener {

	private ObjectListAdapter adapter;
	int paddingLeft, paddingTop, paddingRight, paddingBottom;
	boolean hasCustomPadding = false;

	public MyGridView(Context context) {
		super(context);
		initView();
	}

	public MyGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	private void initView() {
		setOnItemClickListener(this);
		adapter = new ObjectListAdapter(getContext(), new GridViewViewProvider(this));
		setAdapter(adapter);
		setSelector(R.drawable.button_background);
	}

	public void setData(ArrayList<? extends Object> data) {
		setDataWithColumns(data, AUTO_FIT);
	}

	public void setDataWithColumns(ArrayList<? extends Object> data, int columns) {
        // reset the column count before applying the requested one
        setNumColumns(AUTO_FIT);
        setNumColumns(columns);
		// Null becomes an empty list, so the adapter is always given a list and the grid shows no
		// cells.
		if (data == null) {
			data = new ArrayList<Object>();
		}
		adapter.setItems(data);
	}

	public void refresh() {
		adapter.notifyDataSetChanged();
	}
	
	public void setMultiSelect(boolean enabled) {
		adapter.setEnabled(enabled);
	}

	abstract public View getItemView(int position, View convertView, LayoutInflater inflator);

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// MeasureSpec keeps the mode in its top two bits, so Integer.MAX_VALUE >> 2 is the largest
		// size that fits; with AT_MOST the grid measures every row instead of being held to the
		// height it was offered.
		if (getLayoutParams().height == LayoutParams.WRAP_CONTENT) {
			heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
		}
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	public void setItemPadding(int l, int t, int r, int b) {
		paddingLeft = l;
		paddingBottom = b;
		paddingRight = r;
		paddingTop = t;
		
		hasCustomPadding = true;
	}
}
