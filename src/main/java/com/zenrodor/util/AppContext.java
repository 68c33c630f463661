package com.zenrodor.util;

/**
 * The tag that logException and logError messages carry.
 */
public class AppContext {
	static final String TAG = "LSCS";

	public static String getTag() {
		return TAG;
	}
}
