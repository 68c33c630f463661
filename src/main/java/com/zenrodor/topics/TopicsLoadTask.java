/*
 * Background fetch of the topic list: doInBackground runs fetchTopics off the UI thread, and
 * onPostExecute hands its result to showResult on the UI thread. fetchTopics GETs the manager's
 * url only when online and adds each element of the returned JSON array as a list item; being
 * offline or any exception yields null. showResult treats null and empty alike, so failures show
 * the empty state and a toast.
 */
package com.zenrodor.topics;

import android.content.Context;
import android.os.AsyncTask;

import com.zenrodor.lscs.R;
import com.zenrodor.util.AndroidUtils;
import com.zenrodor.util.AppContext;
import com.zenrodor.util.DataStatus;
import com.zenrodor.util.LoginChecker;
import com.zenrodor.util.ToastUtils;

import java.util.ArrayList;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;

class TopicsLoadTask extends AsyncTask<TopicsListView, Void, ArrayList<Object>> {
	final TopicsListView owner;

	TopicsLoadTask(TopicsListView owner) {
		this.owner = owner;
	}

	protected void onPreExecute() {
	}

	@Override
	protected ArrayList<Object> doInBackground(TopicsListView... args) {
		return fetchTopics(args);
	}

	@Override
	protected void onPostExecute(ArrayList<Object> result) {
		showResult(result);
	}

	protected ArrayList<Object> fetchTopics(TopicsListView... args) {
		ArrayList<Object> topics = null;
		try {
			Context context = owner.getContext();
			if (LoginChecker.isOnline(context)) {
				ArrayList<Object> loaded = new ArrayList<Object>();
				HttpClient client = new DefaultHttpClient();
				// The URL comes from owner.manager; fetchTopics does not read args.
				HttpGet get = new HttpGet(owner.manager.url);
				HttpResponse response = client.execute(get);
				HttpEntity entity = response.getEntity();
				String data = EntityUtils.toString(entity);
				JSONArray data2 = new JSONArray(data);
				for (int i = 0; i < data2.length(); i++) {
					// A response that is not a JSON array, or that holds non-object elements,
					// throws and ends in the catch below.
					loaded.add(data2.getJSONObject(i));
				}
				return loaded;
			}
		} catch (Exception e) {
			AndroidUtils.logException(AppContext.getTag(), e);
		}
		return topics;
	}

	protected void showResult(ArrayList<Object> result) {
		if (result == null || result.isEmpty()) {
			owner.statusIndicator.setStatus(DataStatus.DATA_STATUS_EMPTY);
			ToastUtils.showResource(owner.getContext(), R.string.empty_topics);
		} else {
			owner.setData(result);
			owner.statusIndicator.setStatus(DataStatus.DATA_STATUS_NORMAL);
		}
	}
}
