package com.jalletia.video;

import android.graphics.drawable.Drawable;

import com.zenrodor.util.DrawableCallback;

/**
 * Puts a loaded thumbnail into the image view of the holder it was created with.
 */
class ImageLoadCallback implements DrawableCallback {
	private final VideoListAdapter adapter;
	private final ViewHolder holder;

	ImageLoadCallback(VideoListAdapter adapter, ViewHolder holder) {
		this.adapter = adapter;
		this.holder = holder;
	}

	@Override
	public void onDrawableLoaded(Drawable d) {
		holder.thumbView.setImageDrawable(d);
	}
}
