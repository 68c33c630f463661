/*
 * Base for a topic detail screen. setTopic prepares the status container for a url and adds a
 * detail view. loadData has the subclass parse the page, applies the title and comment key given
 * to setTopic, and shows the result.
 */
package com.zenrodor.util;

import android.content.Context;

abstract public class TopicDetailBase extends DataStatusContainer
{
	TopicData topicData;
	TopicDetailView view;
	
	public TopicDetailBase(Context context)
	{
		super(context);
	}
	
	public void setTopic(String url, TopicData data)
	{
		super.initStatus(url);
		topicData = data;
		view = new TopicDetailView(getContext());
		addContent(view);
	}
	
	@Override
	public void loadData(String page)
	{
		// setTopic must run first, since topicData and view are only set there. A non-empty preset
		// title replaces the parsed one, and the comment key is always copied, even when null.
		TopicData data = parseTopic(page);
		if(topicData.getTitle().length()!=0)
			data.setTitle(topicData.getTitle());
		data.setComment(topicData.getComment());
		
		view.setTopic(data);
	}
	
	public abstract TopicData parseTopic(String page);
}
