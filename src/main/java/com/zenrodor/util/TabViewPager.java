/*
 * Pager whose items are views: createPageView puts each item into a fresh plain_view LinearLayout,
 * which it fills.
 */
package com.zenrodor.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.zenrodor.lscs.R;

public class TabViewPager extends MyViewPager {

	public TabViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public View createPageView(LayoutInflater inflater, ViewGroup container, Object item) {
		LinearLayout wrapLayout = (LinearLayout)inflater.inflate(R.layout.plain_view, null);
		// The item must be a View with no parent, since addView throws IllegalStateException for a
		// child that already has one.
		wrapLayout.addView((View)item, LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		return wrapLayout;
	}

}
