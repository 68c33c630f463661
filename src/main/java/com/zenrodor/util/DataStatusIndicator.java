/*
 * addContentView adds each content item and links it to this indicator, so the item can report its
 * own load status. Both constructors run initViews first, so the three child views exist before
 * any status or listener call.
 */
package com.zenrodor.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.zenrodor.lscs.R;

/**
 * Holds a loading view, a retry view and a content container, and sets their visibility from a
 * DataStatus.
 */
public class DataStatusIndicator extends LinearLayout {
    FrameLayout rootLayout;
    View retryView;
    View loadingView;
    LinearLayout contentContainer;

    private void initViews() {
	rootLayout = (FrameLayout) AndroidUtils.inflateView(R.layout.data_status_indicator);
	addView(rootLayout, LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
	loadingView = rootLayout.findViewById(R.id.data_container);
	retryView = rootLayout.findViewById(R.id.data_load_failed);
	contentContainer = (LinearLayout) rootLayout.findViewById(R.id.data_status_empty_container);
    }

    public DataStatusIndicator(Context context) {
	super(context);
	initViews();
    }

    public DataStatusIndicator(Context context, AttributeSet attrs) {
	super(context, attrs);
	initViews();
    }

    /**
     * Each flag goes to setViewGone: retry gets false only for EMPTY, loading gets false only for
     * LOADING, and the content container gets true only for EMPTY.
     */
    public void setStatus(DataStatus status){
	AndroidUtils.setViewGone(retryView, status != DataStatus.DATA_STATUS_EMPTY);
	AndroidUtils.setViewGone(loadingView, status != DataStatus.DATA_STATUS_LOADING);
	AndroidUtils.setViewGone(contentContainer, status == DataStatus.DATA_STATUS_EMPTY);
    }

    public void addContentView(View view) {
	contentContainer.addView(view, LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
	((DataStatusListener)view).setIndicator(this);
    }

    /**
     * A null listener leaves the earlier one in place.
     */
    public void setRetryListener(android.view.View.OnClickListener listener) {
	if (listener != null)
	    retryView.setOnClickListener(listener);
    }
}
