package com.video.api;

import android.content.Context;

/**
 * Entry point of the video open API client. start must run on a worker thread.
 */
public final class OpenApi {

	/**
	 * Keeps the app key and secret that sign every later request, then sends the open_active ping.
	 */
	public static void start(Context context, String appKey, String appSecret) {
		ApiClient.appKey = appKey;
		ApiClient.appSecret = appSecret;
		String url = RequestUrls.buildActiveUrl(context, appKey);
		ApiLog.log("open_active " + url);
		ApiClient.get(url);
	}

}
