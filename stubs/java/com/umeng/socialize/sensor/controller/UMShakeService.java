// Stand-in for the Umeng social SDK's UMShakeService: takes a screenshot of the activity's window
// for the listener (null when the window has no size yet); the share panel shows nothing.
package com.umeng.socialize.sensor.controller;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.umeng.scrshot.UMScrShotController.OnScreenshotListener;
import com.umeng.scrshot.adapter.UMAppAdapter;

public class UMShakeService {

	public void takeScrShot(Activity activity, UMAppAdapter adapter, OnScreenshotListener listener) {
		View decor = activity.getWindow().getDecorView();
		Bitmap bitmap = null;
		if (decor.getWidth() > 0 && decor.getHeight() > 0) {
			bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
			decor.draw(new Canvas(bitmap));
		}
		listener.onComplete(bitmap);
	}

	public void openShare(Activity activity, boolean forceLogin, UMAppAdapter adapter) {
	}
}
