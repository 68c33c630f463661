/*
 * Parses a news page starting at the first "newsCon" marker. The time text becomes the summary,
 * and the first whole table element becomes the body. Without the marker, an empty TopicData is
 * returned.
 */
package com.zenrodor.data_query;

import android.content.Context;

import com.zenrodor.util.AndroidUtils;
import com.zenrodor.util.TopicData;
import com.zenrodor.util.TopicDetailBase;

public class NewsParser extends TopicDetailBase
{

	public NewsParser(Context context)
	{
		super(context);
	}

	@Override
	public TopicData parseTopic(String page)
	{
		TopicData data = new TopicData();
		String newsHead = "\"newsCon\"";
		int newsIndex = page.indexOf(newsHead);
		if(newsIndex != -1)
		{
			String newsText = page.substring(newsIndex);
			String created = AndroidUtils.extractTagContent(newsText, "\"time\">", "</");
			data.setSummary(created);
			String body = AndroidUtils.extractTag(newsText, "<table ", "</table>");
			// Every "<table " in the body, including nested tables, gains the centre alignment.
			body = body.replace("<table ", "<table align=\"center\" ");
			data.setUrl(body);
		}
		return data;
	}

}
