// Stand-in for the Umeng screenshot SDK's UMScrShotController: only its screenshot callback type.
package com.umeng.scrshot;

import android.graphics.Bitmap;

public interface UMScrShotController {

	interface OnScreenshotListener {
		void onComplete(Bitmap bitmap);
	}
}
