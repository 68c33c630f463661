package com.zenrodor.util;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;

import java.lang.ref.SoftReference;

class ImageLoadThread extends Thread{
	final ImageLoader owner;
	private final Handler handler;
	private final String url;
	ImageLoadThread(ImageLoader owner, String url, Handler handler){
		this.owner = owner;
		this.url = url;
		this.handler = handler;
	}
	/**
	 * Runs off the UI thread. The cache entry is written before the message is sent, so the
	 * handler finds it already cached. Other loads write the same map, so the write holds its lock.
	 */
	@Override public void run() {
		Drawable drawable = owner.downloadDrawable(url);
		synchronized (owner.cache) {
			owner.cache.put(url, new SoftReference<Drawable>(drawable));
		}
		Message message = handler.obtainMessage(0, drawable);
	    handler.sendMessage(message);
	}
}
