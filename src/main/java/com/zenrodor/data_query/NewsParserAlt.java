/*
 * Parses a news page starting at the div with id newsCon. The time text becomes the summary, and
 * the body runs from the fixed phrase marker to the first "</div". Without the marker, an empty
 * TopicData is returned.
 */
package com.zenrodor.data_query;

import android.content.Context;

import com.zenrodor.util.AndroidUtils;
import com.zenrodor.util.TopicData;
import com.zenrodor.util.TopicDetailBase;

public class NewsParserAlt extends TopicDetailBase
{

	public NewsParserAlt(Context context)
	{
		super(context);
	}

	@Override
	public TopicData parseTopic(String page)
	{
		TopicData data = new TopicData();
		String newsHead = "div id=\"newsCon\"";
		int newsIndex = page.indexOf(newsHead);
		if(newsIndex != -1)
		{
			String newsText = page.substring(newsIndex);
			String created = AndroidUtils.extractTagContent(newsText, "\"time\">", "</");
			data.setSummary(created);
			String bodyMarker = "大家可以在";
			String body = AndroidUtils.extractTagContent(newsText, bodyMarker, "</div");
			// Renaming every href attribute leaves the anchor text visible but removes its link
			// target.
			body = body.replace("href", "hxrxexf");
			data.setUrl(body);
		}
		return data;
	}

}
