/*
 * Holds the ad app key and answers every feature check with true.
 */
package com.jalletia.advertise;

public class GDT {

	static String appKey = null;

	public static void setAppKey(String appKey) {
		GDT.appKey = appKey;
	}

	public static boolean isEnabled(String key) {
		return true;
	}

}
