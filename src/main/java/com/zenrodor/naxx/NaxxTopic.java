/*
 * Topic view for a boss page: downloads the page HTML, extracts the article body, and turns it
 * into TopicData for display. parse delegates to parseTopic, and isValid accepts a non-null result
 * by setting it as the current topic.
 */
package com.zenrodor.naxx;

import android.content.Context;
import android.util.AttributeSet;

import com.zenrodor.chat.TopicKey;
import com.zenrodor.util.AndroidUtils;
import com.zenrodor.util.DataParser;
import com.zenrodor.util.HtmlFetcher;
import com.zenrodor.util.TopicData;
import com.zenrodor.util.TopicDetailView;

import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class NaxxTopic extends TopicDetailView implements DataParser {

	public NaxxTopic(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean isValid(Object data) {
		// A null parse result is rejected and no topic is set.
		if(data == null) return false;
		
		setTopic((TopicData) data);
		return true;
	}

	/**
	 * Expects the page to have an .article-body element containing a p element; both are
	 * dereferenced without a null check.
	 */
	TopicData parseTopic(String url) {
		HtmlFetcher fetcher = new HtmlFetcher(url);
		Elements elements = fetcher.getDocument().select(".article-body");
		Element element = elements.first();
		
		final String html = element.html();
		// Keep only the part after the leading table and stretch the remaining tables to full width
		final String content = AndroidUtils.substringBetween(html, "/table>", null).replace("width=\"850\"", "width=\"100%\" border=\"8\"");
		
		// The first paragraph's inner HTML serves as the title and as the statistics key part.
		String title = element.select("p").first().html();
		TopicData td = new TopicData();
		td.setTitle(title);
		// The rewritten HTML content, not an address, is what is stored through setUrl.
		td.setUrl(content);
		td.setComment(new TopicKey(title, TopicKey.buildStatKey("naxx", title)));
		return td;
	}

	@Override
	public Object parse(String url) {
		return parseTopic(url);
	}

}
