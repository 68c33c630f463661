package com.zenrodor.card_group;

import android.graphics.drawable.Drawable;

import com.zenrodor.jjc.NetRecordViewHolder;
import com.zenrodor.util.DrawableCallback;

/**
 * Puts an avatar into the row holder it was created for once the drawable finishes loading,
 * unless the row has since been bound to another icon.
 */
class IconLoadCallback implements DrawableCallback
{
	private final NetRecordViewHolder holder;
	final ShareListView listView;
	private final String icon;
	
	IconLoadCallback(ShareListView listView, NetRecordViewHolder holder, String icon)
	{
		this.listView = listView;
		this.holder = holder;
		this.icon = icon;
	}

	@Override
	public void onDrawableLoaded(Drawable drawable)
	{
		if (icon.equals(holder.avatarView.getTag()))
			holder.avatarView.setImageDrawable(drawable);
	}
}
