package com.zenrodor.chat;

import com.zenrodor.project_util.CommentResult;

/**
 * Receives the comment count and newest comment when a chat or comment screen closes.
 */
public interface ChatItemListener
{
	void onCommentResult(CommentResult comment);
}
