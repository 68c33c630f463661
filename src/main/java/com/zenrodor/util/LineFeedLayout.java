/*
 * Places children left to right and starts a new row when the next child would pass the width.
 * onMeasure and onLayout apply the same wrap test with the same spacing: measure finds the total
 * height, and layout places each child. A change to one must be matched in the other.
 */
package com.zenrodor.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class LineFeedLayout extends ViewGroup {
    /**
     * The setters ignore negative spacing.
     */
    private int verticalSpacing = 0;
    private int horizontalSpacing = 0;

    public LineFeedLayout(Context context) {
        super(context);
    }

    public LineFeedLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineFeedLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setVerticalSpacing(int _verticalSpacing) {
        if (_verticalSpacing >= 0)
            verticalSpacing = _verticalSpacing;
    }

    public void setHorizontalSpacing(int _horizontalSpacing) {
        if (_horizontalSpacing >= 0)
            horizontalSpacing = _horizontalSpacing;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int measuredW = MeasureSpec.getSize(widthMeasureSpec);
        int childCount = this.getChildCount();

        int curW = 0;
        int curH = 0;
        int rowH = 0;
        int rowCount = childCount == 0 ? 0 : 1;
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            // A spec of 0 is UNSPECIFIED with size 0, so each child reports the size it wants with
            // no limit from this layout.
            child.measure(0, 0);
            int childW = child.getMeasuredWidth();
            int childH = child.getMeasuredHeight();

            // The first child of a row never wraps, even if wider than the row. Example: width
            // 300, spacing 10, widths 120, 120, 100 give 120, then 250, then 250 + 10 + 100 = 360,
            // which exceeds 300, so the third child starts row two.
            if (curW != 0) {
                if (curW + horizontalSpacing + childW > measuredW) {
                    rowCount++;
                    curW = childW;
                    curH += rowH + verticalSpacing;
                    rowH = 0;
                } else
                    curW += horizontalSpacing + childW;
            } else {
                curW = childW;
            }
            rowH = Math.max(rowH, childH);
        }

        // Each row counts at its tallest child; curH holds the rows above with their spacing.
        // For example, rows of 40, 30 and 40 px with spacing 8 give 40 + 30 + 40 + 8×2 = 126.
        int measuredH = curH + rowH;
        
        // rowCount is used only in this debug line.
        AndroidUtils.logDebug("total rows = " + rowCount + " child count = " + childCount);

        // The height goes to the superclass as an AT_MOST limit with the computed row total as its
        // size.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(measuredH,
                android.view.View.MeasureSpec.AT_MOST));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int childCount = getChildCount();

        int horizontalWidth = r - l;
        int curL = 0;
        int curT = 0;
        int rowH = 0;
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            int thisW = child.getMeasuredWidth();
            int thisH = child.getMeasuredHeight();

            // Repeats the wrap rule from onMeasure against the laid-out width r - l. The row step
            // uses the height of the row's tallest child.
            if (curL != 0) {
                if (curL + horizontalSpacing + thisW <= horizontalWidth) {
                    curL += horizontalSpacing;
                } else {
                    curL = 0;
                    curT += verticalSpacing + rowH;
                    rowH = 0;
                }
            }
            rowH = Math.max(rowH, thisH);

            // A child wider than the space left is cut off at the right edge instead of
            // overflowing.
            int rightBound = curL + thisW;
            if (rightBound > horizontalWidth)
                rightBound = horizontalWidth;
            child.layout(curL, curT, rightBound, curT + thisH);
            curL = rightBound;
        }
    }

}
