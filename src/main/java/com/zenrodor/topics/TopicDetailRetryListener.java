/*
 * Retry click handler that re-fetches the topic from the address the detail view last stored.
 */
package com.zenrodor.topics;

import android.view.View;

class TopicDetailRetryListener implements View.OnClickListener {
	final TopicDetailContent topicView;

	TopicDetailRetryListener(TopicDetailContent view) {
		topicView = view;
	}

	@Override
	public void onClick(View v) {
		topicView.fetchTopic();
	}
}
