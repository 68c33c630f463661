package com.zenrodor.util;

import android.content.Context;

import com.zenrodor.lscs.R;

import com.umeng.update.UmengUpdateAgent;

public class AppUpdater {
	static UpdateType updateType;
	
	/**
	 * The listener answers on the context of the latest check, so its messages and dialog show on
	 * the screen that asked. updateType is read by showStatus when results arrive.
	 */
	private static void registerListener(Context context, UpdateType type)
	{
		updateType = type;
		UmengUpdateAgent.setUpdateListener(new UpdateResponseListener(context));
	}
	
	public static void autoUpdate(Context context, boolean autoOnlyWifi)
	{
		// Auto checks set the type to auto, so showStatus stays silent for them.
		registerListener(context, UpdateType.UPDATE_TYPE_AUTO);
		UmengUpdateAgent.setUpdateOnlyWifi(autoOnlyWifi);
		UmengUpdateAgent.update(context);
	}
	
	public static void manualUpdate(Context context)
	{
		registerListener(context, UpdateType.UPDATE_TYPE_MANUAL);
		// The type is already manual here, so the login-failure message is shown.
		if(LoginChecker.isLoggedIn(context)==false)
		{
			showMessage(context, R.string.com_weibo_sina_login_failure);
			return;
		}
		
		showStatus(context, "正在检测最新版本...");
		UmengUpdateAgent.forceUpdate(context);
	}
	
	static void showStatus(Context context, String msg)
	{
		// Only manual checks toast. Auto and silent checks show nothing.
		if(updateType== UpdateType.UPDATE_TYPE_MANUAL)
			ToastUtils.showText(context, msg);
	}
	
	private static void showMessage(Context context, int resId)
	{
		showStatus(context, AndroidUtils.getStringRes(resId));
	}
}
