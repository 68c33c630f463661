/*
 * Builds the view for a list position, given a view that may be reused and an inflater.
 */
package com.zenrodor.util;

import android.view.LayoutInflater;
import android.view.View;

public interface ViewProvider {
	public View createView(int position, View old, LayoutInflater inflater);
}
