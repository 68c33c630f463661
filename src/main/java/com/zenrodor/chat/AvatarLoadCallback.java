package com.zenrodor.chat;

import android.graphics.drawable.Drawable;

import com.zenrodor.util.DrawableCallback;

/**
 * Sets a loaded avatar into the avatar view of the holder given at construction.
 */
class AvatarLoadCallback implements DrawableCallback
{
	final ChatList list;
	private final ChatViewHolder holder;
	AvatarLoadCallback(ChatList list, ChatViewHolder holder)
	{
		this.list = list;
		this.holder = holder;
	}
	@Override
	public void onDrawableLoaded(Drawable drawable)
	{
		holder.avatarView.setImageDrawable(drawable);
	}
}
