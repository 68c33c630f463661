package com.zenrodor.chat;

import android.graphics.drawable.Drawable;

import com.zenrodor.util.DrawableCallback;

/**
 * Sets a loaded avatar into the avatar view of the holder given at construction, if the row still
 * shows that icon.
 */
class AvatarLoadCallback implements DrawableCallback
{
	final ChatList list;
	private final ChatViewHolder holder;
	private final String icon;
	AvatarLoadCallback(ChatList list, ChatViewHolder holder, String icon)
	{
		this.list = list;
		this.holder = holder;
		this.icon = icon;
	}
	@Override
	public void onDrawableLoaded(Drawable drawable)
	{
		// Skipped once the row has been rebound to another icon.
		if (icon.equals(holder.avatarView.getTag()))
			holder.avatarView.setImageDrawable(drawable);
	}
}
