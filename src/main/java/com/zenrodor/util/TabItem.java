/*
 * Pairs a tab's title string resource with its page view, or with a view inflated from a layout
 * resource.
 */
package com.zenrodor.util;

import android.view.View;

public class TabItem {
	public int titleResId;
	public View view;	
	
	public TabItem(int titleResId, View view) {
		this.titleResId = titleResId;
		this.view = view;
	}
	
	public TabItem(int titleResId, int viewResId) {
		this(titleResId, AndroidUtils.inflateView(viewResId));
	}
}
