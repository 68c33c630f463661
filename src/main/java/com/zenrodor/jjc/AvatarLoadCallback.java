/*
 * Receives a drawable loaded for a network record row and puts it in that row's avatar view. The
 * row holder is fixed when NetRecordListAdapter.getItemView builds the callback.
 */
package com.zenrodor.jjc;

import android.graphics.drawable.Drawable;

import com.zenrodor.util.DrawableCallback;

class AvatarLoadCallback implements DrawableCallback {
	final NetRecordListAdapter adapter;
	private final NetRecordViewHolder holder;
	
	AvatarLoadCallback(NetRecordListAdapter aadapter, NetRecordViewHolder aholder){
		adapter = aadapter;
		holder = aholder;
	}
	
	@Override
	public void onDrawableLoaded(Drawable result) {
		holder.avatarView.setImageDrawable(result);
	}
}
