/*
 * Writes the counts into the title, e.g. 17 loaded of 240 gives the rank string followed by " ( 17
 * / 240 ) ".
 */
package com.jalletia.video;

import com.zenrodor.lscs.R;
import com.zenrodor.util.AndroidUtils;

class CountTextUpdater implements VideoCountListener {
	private final VideoListActivity activity;

	CountTextUpdater(VideoListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCountChanged(int total, int loaded) {
		activity.countView.setText(AndroidUtils.getStringRes(R.string.vedio_rank) + " ( " + loaded + " / " + total + " ) ");
	}
}
