/*
 * Puts a loaded boss image onto its image view as the background, replacing the placeholder color
 * set by the grid.
 */
package com.zenrodor.naxx;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.zenrodor.util.DrawableCallback;

class BossImageCallback implements DrawableCallback {
	private final ImageView imageView;

	final private NaxxBossGridView gridView;
	
	BossImageCallback(NaxxBossGridView gridView, ImageView imageView) {
		this.gridView = gridView;
		this.imageView = imageView;
	}

	@Override
	public void onDrawableLoaded(Drawable drawable) {
		imageView.setBackgroundDrawable(drawable);
	}
}
