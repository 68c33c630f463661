/*
 * Handles the result of an update check on the context that started it. When an update exists it
 * cancels any toast and shows the update dialog. No update and a timeout become status messages,
 * which AppUpdater shows only for manual checks, and other status codes do nothing.
 */
package com.zenrodor.util;

import android.content.Context;

import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;

class UpdateResponseListener implements UmengUpdateListener
{
	private final Context context;
	
	UpdateResponseListener(Context context)
	{
		this.context = context;
	}

	@Override
	public void onUpdateReturned(int updateStatus, UpdateResponse updateInfo) {
		switch (updateStatus) {
		case 0: {// has update
			// Clears any toast still showing, such as the progress message of a manual check,
			// before the dialog opens.
			ToastUtils.cancel();
			UmengUpdateAgent.showUpdateDialog(this.context, updateInfo);
		}
			break;
		case 1: // has no update
			AppUpdater.showStatus(this.context, "当前已是最新版本");
			break;
		case 3: // time out
			AppUpdater.showStatus(this.context, "网络连接超时");
			break;
		}
	}
}
