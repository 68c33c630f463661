/*
 * Puts the activity's window back into fullscreen; ScreenshotShareAction posts it after opening
 * its share panel with fullscreen cleared.
 */
package com.zenrodor.util;

import android.app.Activity;
import android.view.WindowManager;

class RestoreFullscreenRunnable implements Runnable
{
	final ScreenshotShareAction owner;
	private final Activity activity;
	
	RestoreFullscreenRunnable(ScreenshotShareAction owner, Activity activity)
	{
		this.owner = owner;
		this.activity = activity;
	}
	
	@Override
	public void run()
	{
		activity.getWindow().setFlags(
        		WindowManager.LayoutParams.FLAG_FULLSCREEN,
        		WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}
}
