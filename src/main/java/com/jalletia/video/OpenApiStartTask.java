/*
 * Calls OpenApi.start on the AsyncTask's worker thread rather than the UI thread, with
 * VideoParser.context and the key and secret given to the constructor.
 */
package com.jalletia.video;

import android.os.AsyncTask;

import com.video.api.OpenApi;

class OpenApiStartTask extends AsyncTask<Void, Void, Void> {

	private final String appSecret;
	private final String appKey;

	OpenApiStartTask(String appKey, String appSecret) {
		this.appKey = appKey;
		this.appSecret = appSecret;
	}

	@Override
	protected Void doInBackground(Void... params) {
		OpenApi.start(VideoParser.context, appKey, appSecret);
		return null;
	}

}
