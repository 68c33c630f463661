/*
 * Caches the child views of one chat row, looked up once by id from the inflated row view. Other
 * code reaches these fields through view tags: ReplyClickListener reads nameView and replyView,
 * and AvatarLoadCallback checks the tag on avatarView.
 */
package com.zenrodor.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenrodor.lscs.R;
import com.zenrodor.util.UMLikeView;

class ChatViewHolder
{
	final ChatList list;
	public ImageView avatarView;
	public TextView nameView;
	public TextView timeView;
	public TextView replyView;
	public TextView commentView;
	public ImageView replyButton;
	UMLikeView likeView;
	/**
	 * The row layout must contain every id below; a missing like button makes the call on likeView
	 * throw.
	 */
	public ChatViewHolder(ChatList chatList, View view)
	{
		list = chatList;
		avatarView = (ImageView)view.findViewById(R.id.chat_avatar);
		nameView = (TextView)view.findViewById(R.id.chat_name);
		timeView = (TextView)view.findViewById(R.id.chat_time);
		replyView = (TextView)view.findViewById(R.id.chat_reply);
		commentView = (TextView)view.findViewById(R.id.umeng_extra_comment_content);
		replyButton = (ImageView)view.findViewById(R.id.reply_thumb);
		likeView = (UMLikeView)view.findViewById(R.id.umeng_comment_like_button);
		likeView.setImageTextOrientation(0);
	}
}
