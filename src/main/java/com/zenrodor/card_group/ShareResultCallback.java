/*
 * Reports the outcome of posting a shared card group with a toast shown on the detail activity,
 * reached through ShareInputCallback and ShareClickListener.
 */
package com.zenrodor.card_group;

import com.zenrodor.util.PostCallback;
import com.zenrodor.util.ToastUtils;

class ShareResultCallback implements PostCallback
{
	final ShareInputCallback inputCallback;
	
	ShareResultCallback(ShareInputCallback inputCallback)
	{
		this.inputCallback = inputCallback;
	}
	
	@Override
	public void onResult(boolean success) 
	{
		if (success)
	        ToastUtils.showText(inputCallback.shareClick.activity, "您的卡组已分享");
		else
	        ToastUtils.showText(inputCallback.shareClick.activity, "分享卡组失败");
	}
}
