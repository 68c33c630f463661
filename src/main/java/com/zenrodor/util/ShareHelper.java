/*
 * Runs the share flow. shareWith fetches the controller for the "commonShare" descriptor, sets the
 * common share text, the supported platforms and their order, and hands the controller to a
 * ShareConfigurator. That configurator supplies the media and opens the panel: shareImage shares a
 * file, shareScreenshot a screenshot of the activity.
 */
package com.zenrodor.util;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.RequestType;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;

public class ShareHelper
{
	private static void shareWith(Activity activity, ShareConfigurator configurator)
	{
		String weixinAppKey = "YOUR_WEIXIN_APP_ID";
		
		// Every call reconfigures this controller from scratch, so settings made by an earlier
		// configurator are overwritten here.
		UMSocialService controller = UMServiceFactory.getUMSocialService("commonShare", RequestType.SOCIAL);
		String shareContent = "分享自炉石传说控，欢迎小伙伴们前来下载：http://download.example/app";
		controller.setShareContent(shareContent);
		controller.getConfig().supportWXPlatform(activity, weixinAppKey,
				"http://download.example/app");
		controller.getConfig().supportWXCirclePlatform(activity, weixinAppKey,
				"http://download.example/app");
		controller.getConfig().supportQQPlatform(activity, false ,"http://download.example/app");
		controller.getConfig().removePlatform(SHARE_MEDIA.SMS, SHARE_MEDIA.QQ);
		controller.getConfig().setPlatformOrder(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE,
				SHARE_MEDIA.SINA, SHARE_MEDIA.TENCENT, SHARE_MEDIA.QZONE, SHARE_MEDIA.DOUBAN,
				SHARE_MEDIA.RENREN, SHARE_MEDIA.EMAIL);
		// The configurator runs last so it works on the fully set-up controller; with null, only
		// the setup is done and no panel opens.
		if (configurator != null)
			configurator.configure(controller);
	}

	public static void shareImage(Activity activity, String path)
	{
		shareWith(activity, new ImageShareAction(path, activity));
	}

	public static void shareScreenshot(Activity activity)
	{
		shareWith(activity, new ScreenshotShareAction(activity));
	}
}
