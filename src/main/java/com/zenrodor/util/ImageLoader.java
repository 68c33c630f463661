package com.zenrodor.util;

import android.graphics.drawable.Drawable;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;

/**
 * Drawables are cached by URL through soft references, which the garbage collector may clear under
 * memory pressure.
 */
public class ImageLoader {
	HashMap<String, SoftReference<Drawable>> cache;

	public ImageLoader() {
		cache = new HashMap<String, SoftReference<Drawable>>();
	}
	
	public void loadDrawable(String imageUrl, DrawableCallback callback) {
		// A cache hit calls back synchronously on the caller's thread. A cleared reference falls
		// through to a new download. The load threads write the map, so it is read under its lock.
		synchronized (cache) {
			if (cache.containsKey(imageUrl)) {
				SoftReference<Drawable> rd = cache.get(imageUrl);
				Drawable drawable = rd.get();
				if (drawable != null) {
					callback.onDrawableLoaded(drawable);
					return;
				}
			}
		}
		
		// Each miss starts its own thread, so two requests for one URL download it twice.
		DrawableHandler handler = new DrawableHandler(this, callback);
		ImageLoadThread loadThread = new ImageLoadThread(this, imageUrl, handler);
		loadThread.start();
	}

	/**
	 * Opens the URL's content as a stream, decodes it and closes it. Errors are logged, not thrown.
	 */
	final Drawable downloadDrawable(String imageUrl) {
		InputStream input = null;
		try {
			URL url = new URL(imageUrl);
			input = (InputStream) url.getContent();
		} catch (MalformedURLException e) {
			AndroidUtils.logException(AppContext.getTag(), e);
		} catch (IOException e) {
			AndroidUtils.logException(AppContext.getTag(), e);
		}

		Drawable drawable = Drawable.createFromStream(input, "src");
		try {
			if(input != null)
				input.close();
		} catch (IOException e) {
			AndroidUtils.logException(AppContext.getTag(), e);
		}
		return drawable;
	}
}
