package com.video.api;

import android.util.Log;

/**
 * Debug log of the video open API client.
 */
final class ApiLog {

	static void log(String msg) {
		Log.d("VideoApi", msg);
	}

}
