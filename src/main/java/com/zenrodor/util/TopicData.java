/*
 * Holds one topic's title, url, summary, extra text and comment key. The strings start empty
 * rather than null, so TopicDetailBase can check the title's length safely.
 */
package com.zenrodor.util;

import com.zenrodor.chat.TopicKey;

public class TopicData
{
	String title="";
	String url = "";
	String summary = "";
	String extra = "";
	
	TopicKey comment;
	
	public void setSummary(String str)
	{
		summary = str;
	}
	
	public void setTitle(String str)
	{
		title = str;
	}
	
	public void setUrl(String url)
	{
		this.url = url;
	}

	public void setComment(TopicKey key)
	{
		comment = key;
	}

	public TopicKey getComment()
	{
		return comment;
	}

	public String getTitle()
	{
		return title;
	}
}
