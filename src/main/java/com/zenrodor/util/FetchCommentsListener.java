/*
 * Adapts the SDK's comment-fetch listener to CommentsCallback, forwarding both the start and the
 * result; when the callback is null, both are dropped.
 */
package com.zenrodor.util;

import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.bean.UMComment;
import com.umeng.socialize.controller.listener.SocializeListeners.FetchCommetsListener;

import java.util.List;

class FetchCommentsListener implements FetchCommetsListener
{
	final SocialCommentHelper owner;
	private final CommentsCallback callback;
	
	FetchCommentsListener(SocialCommentHelper owner, CommentsCallback callback)
	{
		this.owner = owner;
		this.callback = callback;
	}
	
	@Override
	public void onStart()
	{
		if(callback!=null)
			callback.onStart();
	}

	@Override
	public void onComplete(int stCode, List<UMComment> comments, SocializeEntity entity)
	{
		// Success means status code exactly 200, and the count is read from the entity rather than
		// from the size of the list.
		if(callback!=null)
			callback.onComplete(stCode==200, comments, entity.getCommentCount());
	}
}
