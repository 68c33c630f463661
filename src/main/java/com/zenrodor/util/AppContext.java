package com.zenrodor.util;

/**
 * The tag that logException and logError messages carry. The four getters are one tag under the
 * names the callers use.
 */
public class AppContext {
	static final String TAG = "LSCS";

	public static String getTag() {
		return TAG;
	}

	public static String getAppContext() {
		return TAG;
	}

	public static String getContext() {
		return TAG;
	}

	public static String getInstance() {
		return TAG;
	}
}
