/*
 * Topic panel with its own background; setTopic inflates topic_detail_body into it and loads an
 * HTML page for the topic into the web view it contains.
 */
package com.zenrodor.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.zenrodor.lscs.R;

public class TopicDetailView extends LinearLayout {
	private void init() {
		setBackgroundResource(R.drawable.bg_topic_detail);
	}

	public TopicDetailView(Context context) {
		super(context);
		init();
	}

	public TopicDetailView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public void setTopic(TopicData topic) {

		LayoutInflater.from(getContext()).inflate(R.layout.topic_detail_body, this, true);

		LinearLayout pagerContainer = (LinearLayout)findViewById(R.id.pager_container);

		MyWebView webView = (MyWebView)findViewById(R.id.content_holder);
		// Title and summary are HTML-escaped, and a null title shows as the text null; topic.url
		// is appended as it stands. The web view client below gets this view, the topic and the
		// pager container.
		String html = AndroidUtils.wrapHtml(
				"<h3 align=\"center\"><font color=\"#663300\">" +
						TextUtils.htmlEncode(topic.title == null ? "null" : topic.title) + "</font></h3>" +
						"<p align=\"center\">" + TextUtils.htmlEncode(topic.summary) + "</p>" +
						topic.url);

		webView.loadHtml(html);
		webView.setWebViewClient(new TopicWebViewClient(this, topic, pagerContainer));
	}
}
