/*
 * Opens the comment screen for one fixed topic key when the view it is set on is tapped, starting
 * it from the tapped view's context.
 */
package com.zenrodor.util;

import android.view.View;

import com.zenrodor.chat.CommentActivity;
import com.zenrodor.chat.TopicKey;

class CommentClickListener implements View.OnClickListener
{
	final TopicPageActivity activity;
	private final TopicKey comment;
	
	CommentClickListener(TopicPageActivity activity, TopicKey comment)
	{
		this.activity = activity;
		this.comment = comment;
	}
	
	@Override
	public void onClick(View v)
	{
		CommentActivity.start(v.getContext(), comment);
	}
};
