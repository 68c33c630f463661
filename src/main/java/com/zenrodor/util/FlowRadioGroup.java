/*
 * Radio group that lays its buttons out in a grid. onMeasure picks the column count, works out
 * rows and cell size, and writes a fixed width and height into each child's layout params.
 * onLayout then places children row by row from those params, using the columns value from the
 * last measure. Cell height comes either from setItemHeight, which sizes the group to its rows, or
 * from dividing the given height among the rows.
 */
package com.zenrodor.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioGroup;

import java.util.ArrayList;

public class FlowRadioGroup extends RadioGroup {
    /**
     * Never below 1: setColumns rejects values under 1 and onMeasure clamps to 1, so dividing by
     * it never divides by zero.
     */
    private int columns = 1;
    private int rowCount;
    private int maxColumns = 0;
    private int minItemWidth = 0;
    private int itemWidth;
    private int itemHeight;
    private boolean fixedHeight = false;

    public FlowRadioGroup(Context context) {
	super(context);
    }

    public FlowRadioGroup(Context context, AttributeSet attrs) {
	super(context, attrs);
    }

    /**
     * Has effect only while minItemWidth is 0; otherwise onMeasure recomputes columns from the
     * width.
     */
    public void setColumns(int _columns) {
	if (_columns > 0)
	    columns = _columns;
    }

    public void setMaxColumns(int _maxColumns) {
	if (_maxColumns > 0) {
	    maxColumns = _maxColumns;
	}
    }

    public void setMinItemWidth(int w) {
	if (w > 0)
	    minItemWidth = w;
    }

    public void setItemHeight(int h) {
	if (h > 0) {
	    fixedHeight = true;
	    itemHeight = h;
	}
    }

    /**
     * The last column takes the width left over and the last row the height left over, so rounding
     * loss lands there. Width 320 in 3 columns gives cells of 106 and a last column of 320 - 2×106
     * = 108. Cells in a short last row keep the plain width.
     */
    private void layoutChildren(int measuredW, int measureH, int currentW, int currentH) {
	int childCount = getChildCount();

	for (int i = 0; i < childCount; i++) {
	    View child = getChildAt(i);
	    int thisH = currentH;
	    int rowNum = i / columns;
	    if (rowNum == rowCount - 1) {
		thisH = measureH - (rowNum) * currentH;
	    }
	    int thisW = currentW;
	    int colNum = i - rowNum * columns;
	    if (colNum == columns - 1) {
		thisW = measuredW - (colNum) * currentW;
	    }
	    LayoutParams lp = new RadioGroup.LayoutParams(thisW, thisH);
	    child.setLayoutParams(lp);
	}
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
	int measuredW = MeasureSpec.getSize(widthMeasureSpec);
	int measureH = MeasureSpec.getSize(heightMeasureSpec);
	int childCount = getChildCount();
	// Example: width 320 and minItemWidth 100 give 3 columns; with 2 children that drops to 2;
	// maxColumns 0 means no cap.
	if (minItemWidth > 0) {
	    columns = measuredW / minItemWidth;
	    if (columns == 0) {
		columns = 1;
	    }
	    // keep at least one column when the group has no children
	    if (columns > childCount && childCount > 0) {
		columns = childCount;
	    }
	    if (maxColumns != 0 && columns > maxColumns) {
		columns = maxColumns;
	    }
	}
	int baseRows = (childCount / columns);
	int remainRows = 0;
	if (childCount % columns != 0) {
	    remainRows = 1;
	}
	rowCount = baseRows + remainRows;
	itemWidth = measuredW / columns;
	if (fixedHeight) {
	    measureH = itemHeight * rowCount;
	    layoutChildren(measuredW, measureH, itemWidth, itemHeight);
	    // The fixed total height goes on to the superclass as an AT_MOST limit.
	    heightMeasureSpec = MeasureSpec.makeMeasureSpec(measureH, MeasureSpec.AT_MOST);
	} else {
	    itemHeight = rowCount > 0 ? measureH / rowCount : 0;
	    layoutChildren(measuredW, measureH, itemWidth, itemHeight);
	}
	super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
	int childCount = getChildCount();

	int curL = 0;
	int curT = 0;
	for (int i = 0; i < childCount; i++) {
	    View child = getChildAt(i);
	    LayoutParams lp = (LayoutParams) child.getLayoutParams();
	    int w = lp.width;
	    int h = lp.height;
	    int colNum = i % columns;
	    child.layout(curL, curT, curL + w, curT + h);
	    curL += w;
	    if (colNum == columns - 1) {
		curT += h;
		curL = 0;
	    }
	}
    }

    /**
     * Replaces all children and checks the view at index defaultChecked by its id; an index
     * outside the array checks nothing.
     */
    public void addViews(View[] views, int defaultChecked) {
	removeAllViews();
	for (int i = 0; i < views.length; i++) {
	    addView(views[i]);
	    if (i == defaultChecked) {
		check(views[i].getId());
	    }
	}
    }

    public void addViews(ArrayList<View> viewArray, int defaultChecked) {
	View[] tempArr = new View[viewArray.size()];
	for (int i = 0; i < tempArr.length; i++) {
	    tempArr[i] = viewArray.get(i);
	}
	addViews(tempArr, defaultChecked);
    }
}
