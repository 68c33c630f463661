package com.zenrodor.card_group;

import android.graphics.drawable.Drawable;

import com.zenrodor.jjc.NetRecordViewHolder;
import com.zenrodor.util.DrawableCallback;

/**
 * Puts an avatar into the row holder it was created for once the drawable finishes loading.
 */
class IconLoadCallback implements DrawableCallback
{
	private final NetRecordViewHolder holder;
	final ShareListView listView;
	
	IconLoadCallback(ShareListView listView, NetRecordViewHolder holder)
	{
		this.listView = listView;
		this.holder = holder;
	}

	@Override
	public void onDrawableLoaded(Drawable drawable)
	{
		holder.avatarView.setImageDrawable(drawable);
	}
}
