/*
 * Histogram view built on MyGridView where each item is a HistogramBin drawn as an icon plus a bar
 * scaled against a maximum count. setDataWithMax stores that maximum, and getItemView builds each
 * cell through createBarView.
 */
package com.zenrodor.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrodor.lscs.R;

import java.util.ArrayList;

/*
 * MyHistogram is a view to display histograms from a list of HistogramBins
 */
public class MyHistogram extends MyGridView {

	/**
	 * Tallest bar in pixels, the gap between the histogram_mid and histogram_min dimensions, read
	 * once when the class loads.
	 */
	static int maxBarHeight = AndroidUtils.getDimensionPixelSizeRes(R.dimen.histogram_mid) -
		AndroidUtils.getDimensionPixelSizeRes(R.dimen.histogram_min);
	int maxValue = 0;

	public MyHistogram(Context context) {
		super(context);
		initView();
	}

	public MyHistogram(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	private void initView() {
		setMultiSelect(false);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	}
	
	public void setDataWithMax(int max, ArrayList<? extends Object> data, int columns) {
		setDataWithColumns(data, columns);
		this.maxValue = max;
	}

	/**
	 * Bar height is maxBarHeight * count / max in whole pixels, at least 1; with maxBarHeight 120,
	 * count 3 and max 4 it is 90, while a count of 0 or a max of 0 gives 1. The count label is
	 * filled in only for counts above zero.
	 */
	static View createBarView(HistogramBin item, int max) {
		View view = AndroidUtils.inflateView(R.layout.histogram_item);
		((ImageView)view.findViewById(R.id.item_icon)).setImageResource(item.imageResId);
		
		int height = 0;
		if (max > 0) {
			height = maxBarHeight * item.count / max;
		}
		height = Math.max(height, 1);
		LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				height);
		TextView txtVal = (TextView)view.findViewById(R.id.txt_data_value_count);
		view.findViewById(R.id.txt_bar).setLayoutParams(param);
		if (item.count > 0) {
			txtVal.setText(String.valueOf(item.count));
		}
		return view;
	}

	@Override
	public View getItemView(int position, View convertView, LayoutInflater inflator) {
		 HistogramBin item = (HistogramBin)getItemAtPosition(position);
		 return createBarView(item, maxValue);
	}
}
