/*
 * Background loader for one TopicDetailContent. Before the fetch it shows the loading status. In
 * the background it picks a JSON or HTML source and parses the response through the view's
 * parsers. Back on the UI thread it either fills the view's fields or shows the empty status.
 */
package com.zenrodor.topics;

import android.os.AsyncTask;

import com.zenrodor.util.AndroidUtils;
import com.zenrodor.util.DataStatus;
import com.zenrodor.util.HttpUtils;

class TopicDetailLoader extends AsyncTask<String, Void, TopicItem> {
	final TopicDetailContent detailView;

	TopicDetailLoader(TopicDetailContent view) {
		detailView = view;
	}

	@Override
	protected TopicItem doInBackground(String... params) {
		return loadTopic(params);
	}

	@Override
	protected void onPostExecute(TopicItem result) {
		showResult(result);
	}

	protected void showResult(TopicItem item) {
		if (item == null) {
			detailView.statusIndicator.setStatus(DataStatus.DATA_STATUS_EMPTY);
		} else {
			detailView.statusIndicator.setStatus(DataStatus.DATA_STATUS_NORMAL);
			detailView.titleView.setText(item.getTitle());
			detailView.contentWebView.loadHtml(item.getSummary());
			detailView.dateView.setText(item.getDate());
			detailView.sourceView.setText(item.getSource());
			detailView.addBottomView();
		}
		super.onPostExecute(item);
	}

	@Override
	protected void onPreExecute() {
		detailView.statusIndicator.setStatus(DataStatus.DATA_STATUS_LOADING);
		super.onPreExecute();
	}

	protected TopicItem loadTopic(String... params) {
		String url = params[0];
		// An address ending in "_1.shtml" is fetched as its "_all.shtml" form instead.
		if(url.contains("_1.shtml"))
			url = url.replace("_1.shtml", "_all.shtml");
		// Example: an address containing "/dcc/page-zs.shtml?id=42&type=1" gives id 42 and goes to
		// the JSON API; without that pattern the page HTML is fetched and parsed.
		String jsonId = AndroidUtils.substringBetween(url, "/dcc/page-zs.shtml?id=",
				"&type");
		if (jsonId.trim().length() != 0) {
			String apiurl = String
					.format("http://act.17173.com/2014/08/tc0815/index.php?do=Article&id=%s",
							jsonId);
			String json = HttpUtils.requestString(apiurl, null);
			return detailView.parseTopicJson(json);
		} else {
			String html = HttpUtils.requestString(url, null);
			return detailView.parseHtml(html);
		}

	}

}
