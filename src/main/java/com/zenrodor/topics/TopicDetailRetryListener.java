package com.zenrodor.topics;

import android.view.View;

/**
 * Retry handler. It refetches the url last passed to loadUrl.
 */
class TopicDetailRetryListener implements View.OnClickListener {
	final TopicDetailView2 topicView;

	TopicDetailRetryListener(TopicDetailView2 view) {
		topicView = view;
	}

	@Override
	public void onClick(View v) {
		topicView.fetchTopic();
	}
}
