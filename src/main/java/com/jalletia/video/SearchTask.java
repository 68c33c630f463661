package com.jalletia.video;

import android.os.AsyncTask;

import com.video.api.OpenApi;

class SearchTask extends AsyncTask<Void, Void, Void> {

	private final String category;
	private final String keyword;

	SearchTask(String search_key, String type) {
		this.keyword = search_key;
		this.category = type;
	}

	@Override
	protected Void doInBackground(Void... params) {
		OpenApi.start(VideoParser.context, keyword, category);
		return null;
	}

}
