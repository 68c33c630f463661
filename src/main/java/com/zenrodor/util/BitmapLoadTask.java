/*
 * Decodes the bitmap for an AsyncImageView's url and realWidth on a background thread through the
 * shared BitmapCache, ignoring the execute arguments. Back on the UI thread it sets the image and
 * calls the view's callback; a null result leaves the view unchanged.
 */
package com.zenrodor.util;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class BitmapLoadTask extends AsyncTask<String, Void, Bitmap>{
	final AsyncImageView view;
	BitmapLoadTask(AsyncImageView view){
		this.view = view;
	}
	@Override protected Bitmap doInBackground(String... params) {
		return loadBitmap(params);
	}
	protected Bitmap loadBitmap(String... params) {
		return BitmapCache.getInstance(view.context).loadBitmap(view.url, view.realWidth);
	}
	protected void onBitmapLoaded(Bitmap result){
		if(result != null){
			view.setImageBitmap(result);
			if(view.callback != null)
				view.callback.onRefresh();
		}
	}
	@Override protected void onPostExecute(Bitmap result) {
		onBitmapLoaded(result);
		super.onPostExecute(result);
	}
}
