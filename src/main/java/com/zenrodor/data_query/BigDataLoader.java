/*
 * Loads one fixed page as topic detail, with comments keyed by the page's topicKey. parseTopic
 * keeps the first subtitle div plus every section div except section1, and strips dl and slide-tab
 * elements. It then makes relative paths absolute and fits images to the screen width.
 */
package com.zenrodor.data_query;

import android.content.Context;

import com.zenrodor.util.TopicData;
import com.zenrodor.util.TopicDetailBase;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class BigDataLoader extends TopicDetailBase
{
	final BigDataPage page;
	public BigDataLoader(BigDataPage page, Context context)
	{
		super(context);
		this.page = page;
		TopicData data = new TopicData();
		data.setComment(page.topicKey);
		setTopic("http://lushi.163.com/static/html/ztSj/sj_150303.html", data);
	}
	@Override
	public TopicData parseTopic(String content)
	{
		TopicData data = new TopicData();
		data.setTitle("");
		Document document = Jsoup.parse(content);
		// first() returns null when no div.subTitle exists, so the page must contain one or
		// subject.html() throws.
		Element subject = document.select("div.subTitle").first();
		Elements sections = document.select("div.section:not([id=section1])");
		// 移除 dl 与 div.slideTab 元素
		sections.select("dl,div.slideTab").remove();
		String body = String.format("%s%s", subject.html(), sections.outerHtml());
		// The regex matches the literal "../..", so "../../img/a.png" becomes the static base
		// address followed by "/img/a.png".
		String html = BigDataPage.fitImageWidth(body.replaceAll("\\.\\./\\.\\.", "http://lushi.163.com/static"));
		// setUrl receives the finished HTML body, not an address.
		data.setUrl(html);
		return data;
	}

}
