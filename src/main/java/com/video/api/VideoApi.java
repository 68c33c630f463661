/*
 * Provides the entry points for the search and video address requests: each builds its address
 * with RequestUrls and hands it to ApiClient.request with a label.
 */
package com.video.api;

import android.content.Context;

import org.json.JSONObject;

public class VideoApi {

	public static JSONObject search(Context context, String keyword, String pageSize, String pageIndex) {
		// pageIndex goes in as page and pageSize as rows.
		String url = RequestUrls.buildSearchUrl(context, keyword, pageIndex, null, pageSize, null, null);
		return ApiClient.request(context, url, "searchVideo");
	}

	public static JSONObject getVideoAddress(Context context, String vid) {
		String url = RequestUrls.buildVideoUrl(context, vid);
		return ApiClient.request(context, url, "getVideoAddress");
	}

}
