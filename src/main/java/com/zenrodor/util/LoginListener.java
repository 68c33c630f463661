/*
 * Forwards the SDK's login outcome to a LoginCallback, reporting false on failure and true on
 * success, and then lets the base listener run its own handling.
 */
package com.zenrodor.util;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.listener.SocializeListeners;

class LoginListener extends SocializeListeners.LoginListener
{
	final SocialCommentHelper owner;
	private final LoginCallback callback;
	
	LoginListener(SocialCommentHelper owner,final LoginCallback callback)
	{
		this.owner = owner;
		this.callback = callback;
	}
	
	@Override
	public void loginFailed(int st)
	{
		if(callback != null)
			callback.onResult(false);
		
		super.loginFailed(st);
	};
	
	@Override
	public void loginSuccessed(SHARE_MEDIA platform, boolean isCancel)
	{
		callback.onResult(true);
		// The callback receives true even when isCancel is set; only the base class is given the
		// flag.
		super.loginSuccessed(platform, isCancel);
	};
}
