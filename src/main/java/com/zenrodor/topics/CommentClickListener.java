/*
 * Opens the comment screen for the TopicKey it was built with, using the owning TopicDetail view's
 * Context when clicked.
 */
package com.zenrodor.topics;

import android.view.View;

import com.zenrodor.chat.CommentActivity;
import com.zenrodor.chat.TopicKey;

class CommentClickListener implements View.OnClickListener{
	final TopicDetail detail;
	private final TopicKey chat;

	CommentClickListener(TopicDetail detail, TopicKey chat) {
		this.detail = detail;
		this.chat = chat;
	}

	public void onClick(View v) {
		CommentActivity.start(detail.getContext(), chat);
	}
}
