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
		// Only success is reported; a failed post shows nothing.
		if (success)
	        ToastUtils.showText(inputCallback.shareClick.activity, "您的卡组已分享");
	}
}
