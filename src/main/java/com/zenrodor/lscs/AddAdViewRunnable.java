/*
 * Runs on demand to create a banner ad view and insert it into the given layout; when creation
 * returns null, the layout is left unchanged.
 */
package com.zenrodor.lscs;

import android.widget.LinearLayout;

import com.jalletia.advertise.BannerAdView;

class AddAdViewRunnable implements Runnable {
	final private MainActivity activity;
	private final LinearLayout bannerLayout;
	
	AddAdViewRunnable(MainActivity activity, LinearLayout bannerLayout) {
		this.activity = activity;
		this.bannerLayout = bannerLayout;
	}

	@Override
	public void run() {
		BannerAdView adView = BannerAdView.create(activity, "YOUR_GDT_BANNER_ID");
		if(adView != null)
			bannerLayout.addView(adView, 1);
	}

}
