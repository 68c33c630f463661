/*
 * Closes the video activity on any touch of the error dialog, returning true so the touch is
 * consumed.
 */
package com.zenrodor.video;

import android.view.MotionEvent;
import android.view.View;

class FinishOnTouchListener implements View.OnTouchListener {
	FinishOnTouchListener(YouKuVideoActivity videoActivity) {
		activity = videoActivity;
	}

	final YouKuVideoActivity activity;

	@Override
	/**
	 * 点击错误弹窗后关闭播放页面
	 */
	public boolean onTouch(View view, MotionEvent event) {
		activity.finishActivity();
		return true;
	}
}
