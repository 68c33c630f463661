/*
 * Closes the banner for the rest of the day: it shows a toast, stores today's date under last_ad,
 * sets the shared closedToday flag and hides the view.
 */
package com.jalletia.advertise;

import com.zenrodor.util.AndroidUtils;
import com.zenrodor.util.PreferenceUtils;
import com.zenrodor.util.ToastUtils;

class CloseAdTask implements Runnable {
	private final BannerAdView adView;

	CloseAdTask(BannerAdView view) {
		this.adView = view;
	}

	public void run() {
		ToastUtils.showText(adView.getContext(), "广告已关闭");
		PreferenceUtils.putString("last_ad", AndroidUtils.formatNow("yyyy-MM-dd"));
		BannerAdView.closedToday=true;
		adView.setShown(false);
	}
}
