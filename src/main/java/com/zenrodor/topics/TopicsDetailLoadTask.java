/*
 * Background loader for a TopicsDetailViewPager. For a logged-in user it requests the topic with
 * the given pkid from a JSON server. Back on the UI thread it shows the first returned object's
 * content, title and date in the pager's page loader. A null or empty result shows the empty
 * status and a loading-failed toast; this covers being logged out, an error and an empty array.
 */
package com.zenrodor.topics;

import android.os.AsyncTask;
import android.text.Html;

import com.zenrodor.lscs.R;
import com.zenrodor.util.AndroidUtils;
import com.zenrodor.util.AppContext;
import com.zenrodor.util.DataStatus;
import com.zenrodor.util.LoginChecker;
import com.zenrodor.util.ToastUtils;

import java.util.ArrayList;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class TopicsDetailLoadTask extends AsyncTask<String, Void, ArrayList<Object>> {
	final TopicsDetailViewPager pager;

	@Override
	protected ArrayList<Object> doInBackground(String... params) {
		return fetchTopicItems(params);

	}

	@Override
	protected void onPostExecute(ArrayList<Object> result) {
		showTopicItems(result);
	}

	TopicsDetailLoadTask(TopicsDetailViewPager pager) {
		this.pager = pager;
	}

	@Override
	protected void onPreExecute() {

	}

	protected ArrayList<Object> fetchTopicItems(String... params) {
		ArrayList<Object> list = null;
		try {
			if (LoginChecker.isLoggedIn(pager.getContext())) {
				ArrayList<Object> items = new ArrayList<Object>();

				// The host comes from the topic.server system property, with a built-in default;
				// only spaces in the pkid are escaped.
				String urlString = "http://" + System.getProperty("topic.server", "203.0.113.10:8080") + "/Home/GetTopic?pkid="
						+ params[0].replaceAll(" ", "%20");

				int i = 0;
				HttpGet get = new HttpGet(urlString);
				DefaultHttpClient httpClient = new DefaultHttpClient();
				HttpResponse httpResponse = httpClient.execute(get);
				String respStr = EntityUtils.toString(httpResponse.getEntity());
				// The response must be a JSON array; anything else throws, and the method returns
				// null.
				JSONArray jsonArray = new JSONArray(respStr);
				for (i = 0; i < jsonArray.length(); i++) {
					items.add(jsonArray.getJSONObject(i));
				}
				list = items;
			}
		} catch (Exception e) {
			AndroidUtils.logException(AppContext.getTag(), e);
		}

		return list;
	}

	protected void showTopicItems(ArrayList<Object> newsItems) {
		if (newsItems == null || newsItems.isEmpty()) {
			pager.pageLoader.statusIndicator
					.setStatus(DataStatus.DATA_STATUS_EMPTY);
			ToastUtils.showResource(pager.getContext(),
					R.string.loading_failed_please_retry);
			return;
		}

		// If content, title or dateTime is missing, the exception is only logged and the status is
		// left unchanged, although the content may already be shown.
		try {
			// Only the first object is used, and it is re-parsed from its string form.
			JSONObject json = new JSONObject(newsItems.get(0).toString());
			// TopicsDownloadTask renders pager.contentHtml again later.
			pager.contentHtml = json.getString("content");
			pager.pageLoader.summaryView.setText(Html.fromHtml(pager.contentHtml,
					pager.imageGetter, null));
			// The title and date are wrapped in heading and font tags and shown through
			// Html.fromHtml.
			String source = "<h3><font color=#000000>"
					+ json.getString("title").toString() + "</font></h3>";
			source = source + "<h7><font color=#000000>"
					+ json.getString("dateTime").toString() + "</font></h7>";
			pager.pageLoader.titleView
					.setText(Html.fromHtml(source));
			pager.pageLoader.statusIndicator
					.setStatus(DataStatus.DATA_STATUS_NORMAL);
			pager.pageLoader.addAdView();
		} catch (JSONException e) {
			AndroidUtils.logException(AppContext.getTag(), e);
		}

		return;

	}
}
