// Stand-in for the Umeng social SDK's share-panel configuration: accepts the platform settings;
// the stand-in panel shows nothing, so they change nothing.
package com.umeng.socialize.bean;

import android.app.Activity;

public class SocializeConfig {

	public void supportWXPlatform(Activity activity, String appId, String contentUrl) {
	}

	public void supportWXCirclePlatform(Activity activity, String appId, String contentUrl) {
	}

	public void supportQQPlatform(Activity activity, boolean gotoDefault, String contentUrl) {
	}

	public void removePlatform(SHARE_MEDIA... platforms) {
	}

	public void setPlatformOrder(SHARE_MEDIA... platforms) {
	}
}
