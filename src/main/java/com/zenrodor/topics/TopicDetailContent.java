/*
 * Shows one topic's detail page inside a layout that holds the title, date, source, a web view for
 * the body, and a bottom comment area. loadUrl stores the address and starts a TopicDetailLoader.
 * That loader fetches in the background, parses through parseTopicJson or parseHtml, and then
 * writes the result into this view's fields. The retry listener installed by setIndicator re-runs
 * fetchTopic with the stored address. setIndicator must run before any fetch, because the loader
 * calls statusIndicator without a null check.
 */
package com.zenrodor.topics;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrodor.lscs.R;
import com.zenrodor.chat.TopicKey;
import com.zenrodor.project_util.CommentPanel;
import com.zenrodor.util.AndroidUtils;
import com.zenrodor.util.DataStatusIndicator;
import com.zenrodor.util.DataStatusListener;
import com.zenrodor.util.MyWebView;

import org.json.JSONException;
import org.json.JSONObject;

class TopicDetailContent extends LinearLayout implements
		DataStatusListener {

	final TopicDetail topicDetail;

	private String url = "";

	MyWebView contentWebView;

	TextView titleView;

	TextView dateView;

	TextView sourceView;

	TopicKey topicKey;

	DataStatusIndicator statusIndicator;

	LinearLayout container;
	TextView reviewLabel;
	TextView commentLabel;

	public TopicDetailContent(TopicDetail detail, Context context, TopicKey key) {
		super(context);
		topicDetail = detail;
		topicKey = key;
		View view = AndroidUtils.inflateView(R.layout.activity_naxx_detail);
		this.addView(view, -1, -1);

		contentWebView = (MyWebView) view.findViewById(R.id.contentWebView1);
		titleView = (TextView) view.findViewById(R.id.titleView);
		titleView.getPaint().setFakeBoldText(true);
		dateView = (TextView) view.findViewById(R.id.dateView);
		sourceView = (TextView) view.findViewById(R.id.sourceView);
		container = (LinearLayout)view.findViewById(R.id.NewsDetailscrollSub3);

		reviewLabel = (TextView)view.findViewById(R.id.reviewLabel);
		commentLabel = (TextView)view.findViewById(R.id.commentLabel);

	}

	@Override
	public void setIndicator(DataStatusIndicator indicator) {
		statusIndicator = indicator;
		if (statusIndicator != null) {
			statusIndicator
					.setRetryListener(new TopicDetailRetryListener(this));
		}
	}

	void loadUrl(String url) {
		this.url = url;
		fetchTopic();
	}

	// Strips line breaks, disables links and replaces embedded players with a placeholder image link.
	private String cleanHtml(String html) {
		// Null or empty input gives an empty string rather than a wrapped page, so parseHtml then
		// reports the topic as missing.
		if(html == null || html.length() == 0)
			return "";
		html = html.replace("\r\n", "");
		html = html.replace("\n", "");
		// Renaming the attribute makes the page's links inert in the web view; the placeholder
		// added below is inserted afterwards, so its href stays intact.
		html = html.replace(" href=", " hre_f=");
		// Each pass finds one embed tag and replaces every copy of it; the loop ends once
		// extractTag returns an empty string.
		while(true) {
			String video = AndroidUtils.extractTag(html, "<embed ", "/>");
			if(video.length() == 0)
				break;
			String newHtml = html.replace(
					video,
					"<a href=\"http://f.v.17173cdn.com/player_f2/ODE5MjM1MA.swf\"><img title=\"\" height=\"236\" alt=\"\" hspace=\"0\" src=\"http://i8.17173.itc.cn/v3/outcms/2014/04/07/1396852988618_image_2270.png\" width=\"168\" border=\"0\"/>");
			html = newHtml;
		}
		return AndroidUtils.wrapHtml(html);
	}

	private void fillContent(String html, TopicItem item) {
		// Only the first content div after the named anchor is used; without the anchor the
		// summary ends up empty and parseHtml returns null.
		int pos = html.indexOf("<a name=\"content\">");
		String content = "";
		if (pos != -1) {
			content = html.substring(pos);
			String div = "<div class=\"content\">";
			content = AndroidUtils.extractTagContent(content, div, "</div");
		}
		item.setSummary(cleanHtml(content));
	}

	final TopicItem parseTopicJson(String json) {
		try {
			// The date and title keys are required; if either is missing, control lands in the
			// outer catch and the method yields null.
			JSONObject datas = new JSONObject(json).getJSONObject("datas");
			TopicItem ret = new TopicItem();
			ret.summary = "";
			ret.date = datas.getString("date");
			ret.title = AndroidUtils.decodeUrl(datas.getString("title"));
			// Reads src1 to src3 in order; a missing key stops the loop, while a blank value is
			// skipped. Example: src1 set, src2 absent and src3 set gives one image.
			for (int i = 1; i < 4; ++i) {
				try {
					String src = datas.getString(String.format("src%d", i));
					if (src.trim().length() != 0)
						ret.summary += String.format(
								"<img src=\"%s\" width=\"380dp\"/>", src);
				} catch (JSONException ex) {
					break;
				}
			}
			return ret.summary.length() == 0 ? null : ret;
		} catch (JSONException ex) {
			AndroidUtils.logException("topic parse error", ex);
			return null;
		}
	}

	private void fillInfo(String html, TopicItem item) {
		String div = "<div class=\"info\">";
		String info = AndroidUtils.extractTagContent(html, div, "</div");
		// Without an info block, title, date and source are left unset.
		if (info.length() == 0)
			return;

		// The title comes from the detail's key, not from the page text.
		item.setTitle(topicDetail.key);

		String date = AndroidUtils.substringBetween(info, "\"col-01\">", "</span");
		// Strips the "时间：" label, so only the date text is kept.
		item.setDate(date.replace("时间：","").trim());
		item.setSource(AndroidUtils.substringBetween(info, "\"col-02\">", "</span"));
	}

	final TopicItem parseHtml(String html) {
		TopicItem ret = new TopicItem();
		if (html == null || html.length() == 0)
			return null;
		// Info is filled first, but the result depends only on the body: a page with info and no
		// content still returns null.
		fillInfo(html, ret);
		fillContent(html, ret);
		return ret.summary.length() == 0 ? null : ret;
	}

	final void fetchTopic() {
		// An AsyncTask can execute only once, so each fetch, including a retry, needs a new
		// loader.
		new TopicDetailLoader(this).execute(url);
	}

	public void addBottomView()
	{
		// Each call appends another comment panel (full width, wrapped height); the loader calls
		// it once per successful load.
		View view = new CommentPanel(getContext(),topicKey).createItemView();
		view.setBackgroundResource(R.drawable.comment_corner);
		container.addView(view, -1, -2);
		AndroidUtils.setViewInvisible(reviewLabel, false);
		AndroidUtils.setViewInvisible(commentLabel, false);
	}
}
