/*
 * Keeps the views of one video row so getItemView can refill a recycled row; the adapter stores it
 * as the row's tag.
 */
package com.jalletia.video;

import android.widget.ImageView;
import android.widget.TextView;

import com.zenrodor.util.UMLikeView;

class ViewHolder {
	private final VideoListAdapter adapter;
	TextView playCountView;
	TextView titleView;
	TextView durationView;
	ImageView thumbView;
	UMLikeView likeView;

	ViewHolder(VideoListAdapter adapter) {
		this.adapter = adapter;
	}

}
