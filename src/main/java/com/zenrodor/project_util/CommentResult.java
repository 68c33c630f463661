/*
 * Carries a comment count and the first comment, if any.
 */
package com.zenrodor.project_util;

import com.zenrodor.chat.ChatComment;

public class CommentResult {
    public ChatComment comment;
    public int count;
}
