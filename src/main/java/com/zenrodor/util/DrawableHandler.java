/*
 * Hands a loaded drawable to its callback on the thread this handler's looper runs on; senders
 * must put a Drawable in the message's obj field or the cast fails.
 */
package com.zenrodor.util;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;

class DrawableHandler extends Handler
{
	final ImageLoader owner;
	private final DrawableCallback callback;
	
	DrawableHandler(ImageLoader owner, DrawableCallback callback)
	{
		this.owner = owner;
		this.callback = callback;
	};
	
	@Override
	public void handleMessage(Message msg)
	{
		callback.onDrawableLoaded((Drawable) msg.obj);
	}
}
