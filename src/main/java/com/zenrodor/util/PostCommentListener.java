/*
 * Reports a comment post to a PostCallback as successful only when the status code is 200; the
 * start event and the per-platform status are ignored, and a null callback drops the result.
 */
package com.zenrodor.util;

import com.umeng.socialize.bean.MultiStatus;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners.MulStatusListener;

class PostCommentListener implements MulStatusListener
{
	final SocialCommentHelper owner;
	private final PostCallback callback;
	
	PostCommentListener(SocialCommentHelper owner, PostCallback callback)
	{
		this.owner = owner;
		this.callback = callback;
	}

	@Override
	public void onStart()
	{
	}

	@Override
	public void onComplete(MultiStatus multiStatus, int stCode, SocializeEntity entity)
	{
		if(callback!=null)
			callback.onResult(stCode==200);
	}
}
