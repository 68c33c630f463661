package com.zenrodor.util;

import android.view.LayoutInflater;
import android.view.View;

/**
 * Wraps the grid's item views. When custom padding is set, it replaces any padding the item view
 * had.
 */
class GridViewViewProvider implements ViewProvider {
	final MyGridView gridView;
	GridViewViewProvider(MyGridView gridView) {
		this.gridView = gridView;
	}

	@Override
	public View createView(int position, View convertView, LayoutInflater inflater) {
		final View view = gridView.getItemView(position, convertView, inflater);
		if(gridView.hasCustomPadding)
			view.setPadding(gridView.paddingLeft, gridView.paddingTop, gridView.paddingRight, gridView.paddingBottom);
		return view;
	}
}
