/*
 * Loads one fixed article page as topic detail, with comments keyed by the analysis page's
 * topicKey. parseTopic takes the h2 heading as the title and stores the extracted article body
 * HTML in the url field.
 */
package com.zenrodor.data_query;

import android.content.Context;

import com.zenrodor.util.AndroidUtils;
import com.zenrodor.util.TopicData;
import com.zenrodor.util.TopicDetailBase;

public class TrendLoader extends TopicDetailBase
{
	final TrendAnalysis analysis;
	public TrendLoader(TrendAnalysis analysis, Context context)
	{
		super(context);
		this.analysis = analysis;
		TopicData data = new TopicData();
		data.setComment(analysis.topicKey);
		setTopic("http://blog.example/s/trend.html", data);
	}

	@Override
	public TopicData parseTopic(String content)
	{
		TopicData data = new TopicData();
		data.setTitle(AndroidUtils.extractH2(content));
		data.setUrl(AndroidUtils.extractArticle(content));
		return data;
	}
}
