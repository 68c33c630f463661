/*
 * Every 500 ms, decides whether to show the loading bar, then reposts itself through the
 * activity's progressChecker.
 */
package com.zenrodor.video;

import android.widget.ProgressBar;

import com.zenrodor.util.AndroidUtils;

class ProgressUpdater implements Runnable {
	ProgressUpdater(YouKuVideoActivity videoActivity) {
		activity = videoActivity;
	}

	final YouKuVideoActivity activity;

	@Override
	/**
	 * 定期更新缓冲进度条，实现方法是先获取当前播放视频的进度
	 * <p>若进度与上一次相同且正在播放，或缓冲为 0 且未在播放，则显示进度条；否则隐藏</p>
	 */
	public void run() {
		int position = activity.videoView.getCurrentPosition();
		// The bar shows when the video is playing but the position has not moved since the last
		// check (for example 12000 twice in a row), or when nothing is buffered and the video
		// isn't playing.
		if (activity.lastPosition == position && activity.videoView.isPlaying()
				|| activity.videoView.getBufferPercentage() == 0
				&& !activity.videoView.isPlaying())
			activity.loadingBar.setVisibility(ProgressBar.VISIBLE);
		else
			activity.loadingBar.setVisibility(ProgressBar.GONE);
		activity.lastPosition = position;
		AndroidUtils.postDelayed(activity.progressChecker, 500);
	}
}
