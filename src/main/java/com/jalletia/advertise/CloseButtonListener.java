/*
 * Hides the banner when its close icon is tapped, and schedules ShowAdTask after hideDelay seconds
 * only when hideDelay is positive; create sets it to 0.
 */
package com.jalletia.advertise;

import android.view.View;

import com.zenrodor.util.AndroidUtils;

class CloseButtonListener implements View.OnClickListener {
	final BannerAdView adView;

	CloseButtonListener(BannerAdView adView) {
		this.adView = adView;
	}

	public void onClick(View v) {
		adView.setShown(false);
		if (adView.hideDelay > 0) {
			AndroidUtils.postDelayed(new ShowAdTask(this), adView.hideDelay * 1000);
		}
	}
}
