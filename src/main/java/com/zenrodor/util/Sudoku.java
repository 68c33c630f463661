/*
 * FlowRadioGroup set to 3 columns with an item height from the suoku_item_heigh dimension;
 * setViews adds the given views through FlowRadioGroup.addViews.
 */
package com.zenrodor.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.zenrodor.lscs.R;

import java.util.ArrayList;

public class Sudoku extends FlowRadioGroup {
	
	private void init() {
		setColumns(3);
		setItemHeight(AndroidUtils.getDimensionPixelSizeRes(R.dimen.suoku_item_heigh));
	}

	public Sudoku(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public Sudoku(Context context) {
		super(context);
		init();
	}
	
	public void setViews(ArrayList<View> views) {
		super.addViews(views, -1);
	}
}
