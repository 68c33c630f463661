/*
 * Redraws the like view from the entity the SDK hands back on completion, ignoring the status
 * code; nothing happens on start.
 */
package com.zenrodor.util;

import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners.SocializeClientListener;

class LikeResultCallback implements SocializeClientListener {
	final UMLikeView view;
	
	LikeResultCallback(final UMLikeView view)
	{
		this.view = view;
	}

	@Override
	public void onStart()
	{
	}

	@Override
	public void onComplete(int code, SocializeEntity entity)
	{
		view.updateLikeView(entity);
	}
}
