package com.zenrodor.topics;

import android.content.Context;
import android.util.AttributeSet;

import com.zenrodor.lscs.R;
import com.zenrodor.util.DataStatusIndicator;

/**
 * A status indicator that owns a TopicsListView and feeds it the address to load.
 */
public class TopicsManager extends DataStatusIndicator {
	// address the topic list is fetched from, taken from the first styled attribute
	String type; 
	public TopicsManager(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Attribute index 0 of the TopicsListView styleable is read as the address.
		this.type =context.obtainStyledAttributes(attrs, R.styleable.TopicsListView).getString(0);
		// type must be set first, because the list view reads it when it loads.
		this.addEmptyView(new TopicsListView(this, this.getContext()));
	}
}
