/*
 * Container that loads a URL into a content view and has loading and error states. setUrl stores
 * the URL, and loadData shows the loading state and starts a LoadTask. A click on the error view
 * goes to a ReloadClickListener. Content is added through inflateView or addContentView, and the
 * last view added is kept as the DataParser.
 */
package com.zenrodor.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.zenrodor.lscs.R;

public class UrlLoadder extends LinearLayout {

	String url;
	DataParser contentView;

	FrameLayout rootView;
	View loadingView, errorView;
	LinearLayout contentContainer;
	ParseResult loadState;

	private void initViews() {
		rootView = (FrameLayout) AndroidUtils.inflateView(R.layout.loadder_view);
		addView(rootView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		loadingView = rootView.findViewById(R.id.data_loading);
		errorView = rootView.findViewById(R.id.revalidate_view);
		errorView.setOnClickListener(new ReloadClickListener(this));
		contentContainer = (LinearLayout) rootView.findViewById(R.id.content_container);
	}

	public void setUrl(String url) {
		this.url = url;
		loadData();
	}

	final void loadData() {
		updateStatus(DataStatus.DATA_STATUS_LOADING);
		new LoadTask(this).execute();
	}

	public UrlLoadder(Context context) {
		super(context);
		initViews();
	}

	public UrlLoadder(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews();
	}

	/**
	 * EMPTY shows only the error view; LOADING shows the loading view with the content still
	 * visible; any other state shows just the content.
	 */
	void updateStatus(DataStatus state) {
		AndroidUtils.setViewGone(errorView, state != DataStatus.DATA_STATUS_EMPTY);
		AndroidUtils.setViewGone(loadingView, state != DataStatus.DATA_STATUS_LOADING);
		AndroidUtils.setViewGone(contentContainer, state == DataStatus.DATA_STATUS_EMPTY);
	}
	
	public View inflateView(int resId) {
		View view = AndroidUtils.inflateView(resId);
		addContentView(view);
		return view;
	}

	public void addContentView(View view) {
		contentContainer.addView(view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		// The view must be a DataParser, or this cast fails after the view has already been added.
		contentView = (DataParser) view;
	}
}
