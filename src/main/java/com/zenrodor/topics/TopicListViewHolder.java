/*
 * Holds the title, info and like views of one reused list row, plus its adapter.
 */
package com.zenrodor.topics;

import android.widget.TextView;

import com.zenrodor.util.UMLikeView;

class TopicListViewHolder {
	TopicListViewHolder(TopicListAdapter adapter) {
		this.parent = adapter;
	}

	final TopicListAdapter parent;
	TextView titleView;
	TextView infoView;
	UMLikeView likeView;
}
