package com.zenrodor.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.zenrodor.lscs.R;

/**
 * Network checks. Every check answers whether a network is connected; false means "no network".
 */
public class LoginChecker {
	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	public static boolean isLoggedIn(Context context) {
		return isNetworkAvailable(context);
	}

	public static boolean isOnline(Context context) {
		return isNetworkAvailable(context);
	}

	public static boolean isAvailable(Context context) {
		return isNetworkAvailable(context);
	}

	/**
	 * Toasts the no-network hint on the current activity.
	 */
	public static void showLoginPrompt() {
		ToastUtils.showText(AndroidUtils.getActivity(), AndroidUtils.getStringRes(R.string.no_network));
	}
}
