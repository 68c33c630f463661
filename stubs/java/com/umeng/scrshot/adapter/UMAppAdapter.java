// Stand-in for the Umeng screenshot SDK's UMAppAdapter: names the activity whose screen is taken.
package com.umeng.scrshot.adapter;

import android.app.Activity;

public class UMAppAdapter {
	public final Activity activity;

	public UMAppAdapter(Activity activity) {
		this.activity = activity;
	}
}
