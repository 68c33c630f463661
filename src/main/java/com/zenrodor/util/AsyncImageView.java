package com.zenrodor.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

public class AsyncImageView extends ImageView {
    Refreshable callback;
    String url;
    int realWidth;
    Context context;
    BitmapLoadTask task;

    public AsyncImageView(Context c) {
	super(c);
	context = c;
    }

    public AsyncImageView(Context c, AttributeSet attrs) {
	super(c, attrs);
	context = c;
    }

    public AsyncImageView(Context c, AttributeSet attrs, int defStyle) {
	super(c, attrs, defStyle);
	context = c;
    }

    /**
     * A cache hit shows the bitmap and calls back at once. On a miss, loading is left to
     * BitmapLoadTask, which gets this view, and no callback is made here. Each call cancels the
     * view's earlier task, so that task's image is not shown over this one.
     */
    public void loadImage(String _url, int _realWidth, Refreshable _callback) {
	callback = _callback;
	url = _url;
	realWidth = _realWidth;
	if (task != null) {
	    task.cancel(false);
	}

	Bitmap bmp = BitmapCache.getInstance(context).getCached(url);
	if (bmp != null) {
	    setImageBitmap(bmp);
	    if (callback != null) {
		callback.onRefresh();
	    }
	} else {
	    task = new BitmapLoadTask(this);
	    task.execute(new String[] { "" });
	}
    }
}
