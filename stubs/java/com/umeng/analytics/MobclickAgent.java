// Stand-in for the Umeng analytics SDK's MobclickAgent: accepts the calls and records nothing.
// Not final: com.zenrodor.util.UMMobclickAgent extends it.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

	public static void updateOnlineConfig(Context context) {
	}

	public static void onResume(Context context) {
	}

	public static void onPause(Context context) {
	}

	public static void reportError(Context context, String error) {
	}
}
