/*
 * A vertical LinearLayout that builds a section of the settings pages: a header row, then item
 * rows. Both rows use a full-width width and a fixed height taken from dimension resources.
 */
package com.zenrodor.options;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrodor.lscs.R;
import com.zenrodor.util.AndroidUtils;

public class OptionsGroup extends LinearLayout {

	public OptionsGroup(Context context) {
		super(context);
		// The orientation is set only in this constructor.
		setOrientation(VERTICAL);
	}

	public OptionsGroup(Context context, AttributeSet attrs) {
		// No orientation is set here, so views inflated from XML take it from their attributes,
		// and LinearLayout defaults to horizontal.
		super(context, attrs);
	}

	public void addHeader(String section){
		TextView header = (TextView) AndroidUtils.inflateView(R.layout.cell_options_header);
		header.setText(section);
		// The dimension options_cell_header_margin is used as the header's height.
		addView(header, LayoutParams.MATCH_PARENT, AndroidUtils.getDimensionPixelSizeRes(R.dimen.options_cell_header_margin));
	}
	
	public void addHeader(int section){
		addHeader(AndroidUtils.getStringRes(section));
	}
	
	public void addItem(View item){
		// A null item is skipped silently; each other item gets the fixed options_cell_margin
		// height.
		if (item != null)
			addView(item, LayoutParams.MATCH_PARENT, AndroidUtils.getDimensionPixelSizeRes(R.dimen.options_cell_margin));
	}

}
