/*
 * Pairs a display title with a statistics key. buildStatKey joins the prefix, "_" and
 * HashUtil.hash(key); for example, prefix "tj_mzqs" gives "tj_mzqs_" followed by the hash.
 */
package com.zenrodor.chat;

import com.zenrodor.util.HashUtil;

public class TopicKey
{
	String title;
	String statKey;
	public String getTitle()
	{
		return title;
	}
	public String getStatKey()
	{
		return statKey;
	}
	public TopicKey(String title, String statKey)
	{
		this.title = title;
		this.statKey = statKey;
	}
	public static String buildStatKey(String prefix, String key)
	{
		return new StringBuilder(prefix).append("_").append(HashUtil.hash(key)).toString();
	}

}
