// Stand-in for the GDT ads SDK's AdView: a plain text banner reading "广告"; fetchAd reports an ad
// received to its listener at once.
package com.qq.e.ads;

import android.app.Activity;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {
	private AdListener listener;

	public AdView(Activity activity, AdSize size, String appId, String posId) {
		super(activity);
		setText("广告");
		setGravity(Gravity.CENTER);
		setClickable(true);
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void fetchAd(AdRequest request) {
		if (listener != null)
			listener.onAdReceive();
	}
}
