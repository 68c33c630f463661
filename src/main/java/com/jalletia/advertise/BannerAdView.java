/*
 * Builds a horizontal strip with a close icon and an ad view that refreshes on a timer; the strip
 * starts hidden. create first reloads the daily closed flag from preferences, returns null when
 * the ad was closed today, and otherwise builds the strip and requests an ad with a refresh of 30.
 * Releasing a touch anywhere in the strip posts CloseAdTask, which records today as closed. The
 * close icon only hides the strip, through CloseButtonListener.
 */
package com.jalletia.advertise;

import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zenrodor.lscs.R;
import com.zenrodor.util.AndroidUtils;
import com.zenrodor.util.PreferenceUtils;
import com.qq.e.ads.AdRequest;
import com.qq.e.ads.AdSize;
import com.qq.e.ads.AdView;

public class BannerAdView extends LinearLayout {

	static int bannerWidth = AndroidUtils.getDimensionPixelSizeRes(R.dimen.banner_ad_width);
	static int bannerHeight = AndroidUtils.getDimensionPixelSizeRes(R.dimen.banner_ad_height);

	/**
	 * Static so every banner shares it; loadClosedToday and CloseAdTask both write it.
	 */
	static boolean closedToday = false;
	AdView adView;
	int hideDelay = 0;

	public static BannerAdView create(Context context, String posId) {
		loadClosedToday();
		BannerAdView adView = null;
		if (closedToday && GDT.isEnabled("ad_download_one")) {
			adView = null;
		} else if (GDT.isEnabled("ad_banner1_tmp")||GDT.isEnabled("ad_banner1")) {
			adView = new BannerAdView(context, posId);
			adView.requestAd(30);
			adView.setHideDelay(0);
		}
		return adView;
	}

	public static void loadClosedToday() {
		String today = AndroidUtils.formatNow("yyyy-MM-dd");
		String closeDate = PreferenceUtils.getString("last_ad", "");
		// A close stored under last_ad earlier today equals formatNow, so this is true; from the
		// next day the two strings differ and it is false.
		closedToday = closeDate.equals(today);
	}

	public BannerAdView(Context context,String posId) {
		super(context);
		initView(posId);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (GDT.isEnabled("ad_download_one") && ev.getAction() == MotionEvent.ACTION_UP) {
			// Posted rather than run here so the touch still reaches the ad below; returning
			// super's answer keeps normal interception.
			postDelayed(new CloseAdTask(BannerAdView.this), 1);
		}
		return super.onInterceptTouchEvent(ev);
	}

	private void initView(String posId) {
		setShown(false);
		setBackgroundColor(AndroidUtils.getColorRes(R.color.input_bg_color));
		LayoutParams lp = new LayoutParams(bannerWidth, bannerWidth);
		lp.gravity = Gravity.CENTER_VERTICAL;
		ImageView cancel = new ImageView(getContext());
		cancel.setImageResource(R.drawable.ic_close_ad);
		cancel.setOnClickListener(new CloseButtonListener(BannerAdView.this));
		addView(cancel, lp);
		// The ad view is built from AndroidUtils.getActivity() rather than this view's context,
		// and reads GDT.appKey, which stays null until setAppKey runs.
		adView = new AdView(AndroidUtils.getActivity(), AdSize.BANNER, GDT.appKey, posId);
		adView.setAdListener(new BannerAdListener(this));
		addView(adView, LayoutParams.MATCH_PARENT, bannerHeight);
	}

	public void requestAd(int seconds) {
		AdRequest adRequest = new AdRequest();
		adRequest.setTestAd(false);
		adRequest.setRefresh(seconds);
		adView.fetchAd(adRequest);
	}

	public void setHideDelay(int delay) {
		this.hideDelay = delay;
	}

	public void setShown(boolean shown) {
		// setViewGone hides the strip when shown is false.
		AndroidUtils.setViewGone(this, !shown);
	}

}
