/*
 * Shows a toast saying the screenshot was taken and asking the user to pick a platform, but only
 * when a bitmap arrives; a null bitmap shows nothing.
 */
package com.zenrodor.util;

import android.app.Activity;
import android.graphics.Bitmap;

import com.umeng.scrshot.UMScrShotController.OnScreenshotListener;

class ScreenshotListener implements OnScreenshotListener
{
	final ScreenshotShareAction owner;
	private final Activity activity;
	
	ScreenshotListener(ScreenshotShareAction owner, Activity activity)
	{
		this.owner = owner;
		this.activity = activity;
	}

	@Override
	public void onComplete(Bitmap bitmap)
	{
		if(bitmap != null)
			ToastUtils.showText(activity, "已截图，请选择要分享的平台");
	}
}
