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
	String url;
	public TopicsManager(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Attribute index 0 of the TopicsListView styleable is the path on the topic server, whose
		// address is a setting (as in TopicsDetailLoadTask).
		this.url = "http://" + System.getProperty("topic.server", "203.0.113.10:8080") + context.obtainStyledAttributes(attrs, R.styleable.TopicsListView).getString(0);
		// url must be set first, because the list view reads it when it loads.
		this.addContentView(new TopicsListView(this, this.getContext()));
	}
}
