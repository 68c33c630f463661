package com.jalletia.advertise;

import com.qq.e.ads.AdListener;

/**
 * Shows the banner row when an ad arrives and hides it when there is none.
 */
class BannerAdListener implements AdListener {
	private final BannerAdView adView;

	BannerAdListener(BannerAdView adView) {
		this.adView = adView;
	}

	public void onAdReceive() {
		adView.setShown(true);
	}

	public void onNoAd(int errorCode) {
		adView.setShown(false);
	}
}
