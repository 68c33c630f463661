/*
 * Passes a reply-button click to the list's replyListener, together with that row's user name and
 * reply text. The clicked view's tag must be the row's ChatViewHolder.
 */
package com.zenrodor.chat;

import android.view.View;

class ReplyClickListener implements View.OnClickListener
{
	final ChatList list;
	ReplyClickListener(ChatList list)
	{
		this.list = list;
	}
	@Override
	public void onClick(View v)
	{
		if(list.replyListener != null)
		{
			ChatViewHolder holder = (ChatViewHolder)v.getTag();
			list.replyListener.onSubmit(holder.nameView.getText().toString(), holder.replyView.getText().toString());
		}
	}
}
