/*
 * Receives the user name and text of the row chosen for reply.
 */
package com.zenrodor.chat;

public interface ReplySubmitListener
{
	void onSubmit(String replyUser, String replyText);
}
