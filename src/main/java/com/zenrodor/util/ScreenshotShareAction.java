/*
 * Shares a screenshot of the activity through the shake service registered under "commonShare". It
 * takes the shot, then opens that service's share panel; it does not use the controller passed in.
 * In fullscreen mode the fullscreen flag is cleared before the panel opens and restored by a
 * runnable posted afterwards.
 */
package com.zenrodor.util;

import android.app.Activity;
import android.view.WindowManager;

import com.zenrodor.options.DisplayCacheOptions;
import com.umeng.scrshot.adapter.UMAppAdapter;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.sensor.controller.UMShakeService;
import com.umeng.socialize.sensor.controller.impl.UMShakeServiceFactory;

class ScreenshotShareAction implements ShareConfigurator
{
	private final Activity activity;
	
	ScreenshotShareAction(Activity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public  void configure(UMSocialService controller)
	{
		final UMShakeService shakeService = UMShakeServiceFactory.getShakeService("commonShare");
		shakeService.takeScrShot(activity, new UMAppAdapter(activity),
				new ScreenshotListener(this, activity));

		// Read once, so the clearing before the panel and the restore after it follow the same
		// setting.
		boolean isFullscreen = DisplayCacheOptions.isScreenMode();
		if(isFullscreen)
		{
			activity.getWindow().clearFlags(
		            WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
		shakeService.openShare(activity, false, new UMAppAdapter(activity));
		if(isFullscreen)
		{
			// The flag is restored through a delayed post rather than set back right away.
			AndroidUtils.postDelayed(new RestoreFullscreenRunnable(this, activity), 1);
		}
	}
}
