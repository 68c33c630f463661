/*
 * Refreshes a like view from the entity returned when a like request completes, whatever the
 * status code; the start event does nothing.
 */
package com.zenrodor.util;

import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners.SocializeClientListener;

class LikeClientListener implements SocializeClientListener {
	final UMLikeView view;
	
	LikeClientListener(UMLikeView view)
	{
		this.view = view;
	}
	
	@Override
	public void onStart() {
	}

	@Override
	public void onComplete(int code, SocializeEntity entity) {
		view.updateLikeView(entity);
	}
}
