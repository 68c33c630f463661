/*
 * Shares one image file: it decodes the file at the given path into a bitmap, sets it as the share
 * media on the prepared controller, then opens the share panel on the activity.
 */
package com.zenrodor.util;

import android.app.Activity;
import android.graphics.BitmapFactory;

import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.media.UMImage;

class ImageShareAction implements ShareConfigurator
{
	private final String path;
	private final Activity activity;
	
	ImageShareAction(String path, Activity activity)
	{
		this.path = path;
		this.activity = activity;
	}
	
	@Override
	public void configure(UMSocialService controller)
	{
		AndroidUtils.logDebug("hhhhhh = "+path);
		// The file is decoded in full on the calling thread before the panel opens.
		controller.setShareMedia(new UMImage(activity, BitmapFactory.decodeFile(path)));
		controller.openShare(activity, false);
	}
}
