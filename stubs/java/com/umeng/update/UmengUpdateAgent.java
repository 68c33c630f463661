// Stand-in for the Umeng update SDK's UmengUpdateAgent: compares the app's versionName with a
// latest version held here (setLatestVersion, for tests; by default the app's own version, so no
// update) and answers the listener at once: 0 with an UpdateResponse when the latest is higher,
// else 1. There is no network traffic, so the wifi-only setting changes nothing.
package com.umeng.update;

import android.app.AlertDialog;
import android.content.Context;

public class UmengUpdateAgent {
	private static UmengUpdateListener listener;
	private static String latestVersion = null;

	/** Test-only setting: the latest published version; null means the app's own version. */
	public static void setLatestVersion(String version) {
		latestVersion = version;
	}

	public static void setUpdateListener(UmengUpdateListener updateListener) {
		listener = updateListener;
	}

	public static void setUpdateOnlyWifi(boolean onlyWifi) {
	}

	public static void update(Context context) {
		check(context);
	}

	public static void forceUpdate(Context context) {
		check(context);
	}

	public static void showUpdateDialog(Context context, UpdateResponse response) {
		new AlertDialog.Builder(context)
				.setTitle("发现新版本")
				.setMessage("最新版本：" + response.version)
				.setPositiveButton("确定", null)
				.show();
	}

	private static void check(Context context) {
		String current;
		try {
			current = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (Exception e) {
			current = "";
		}
		String latest = latestVersion == null ? current : latestVersion;
		if (listener == null)
			return;
		if (compare(latest, current) > 0)
			listener.onUpdateReturned(0, new UpdateResponse(latest));
		else
			listener.onUpdateReturned(1, null);
	}

	// Compares dotted versions part by part as numbers, e.g. "4.10" > "4.8".
	private static int compare(String a, String b) {
		String[] x = a.split("\\."), y = b.split("\\.");
		for (int i = 0; i < Math.max(x.length, y.length); i++) {
			long p = i < x.length ? number(x[i]) : 0, q = i < y.length ? number(y[i]) : 0;
			if (p != q)
				return p > q ? 1 : -1;
		}
		return 0;
	}

	private static long number(String part) {
		String digits = part.replaceAll("\\D", "");
		return digits.length() == 0 ? 0 : Long.parseLong(digits);
	}
}
