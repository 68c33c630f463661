package com.zenrodor.chat;

import com.zenrodor.project_util.CommentResult;

/**
 * Receives a clicked chat item with its comment.
 */
public interface ChatItemListener
{
	void onCommentResult(CommentResult comment);
}
