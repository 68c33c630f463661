/*
 * Opens the comment screen for the TopicKey that CardData.createCommentButton stored as the
 * clicked view's tag.
 */
package com.zenrodor.project_util;

import android.content.Context;
import android.view.View;

import com.zenrodor.chat.CommentActivity;
import com.zenrodor.chat.TopicKey;

class CommentClickListener implements View.OnClickListener
{
	private final Context context;

	CommentClickListener(Context context)
	{
		this.context = context;
	}

	@Override
	public void onClick(View v)
	{
		TopicKey topicKey = (TopicKey) v.getTag();
		CommentActivity.start(context, topicKey);
	}
}
