package com.jalletia.video;

import android.graphics.drawable.Drawable;

import com.zenrodor.util.DrawableCallback;

/**
 * Puts a loaded thumbnail into the image view of the holder it was created with, unless the row
 * has since been reused for another thumbnail.
 */
class ImageLoadCallback implements DrawableCallback {
	private final VideoListAdapter adapter;
	private final ViewHolder holder;
	private final String url;

	ImageLoadCallback(VideoListAdapter adapter, ViewHolder holder, String url) {
		this.adapter = adapter;
		this.holder = holder;
		this.url = url;
	}

	@Override
	public void onDrawableLoaded(Drawable d) {
		if (url.equals(holder.thumbView.getTag())) {
			holder.thumbView.setImageDrawable(d);
		}
	}
}
