package com.zenrodor.topics;

import com.zenrodor.util.HashUtil;

public class TopicRecord {

	String title;
	public String getUrl() {
		return url;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	/**
	 * The key depends on the title only, so records with the same title share one cache entry.
	 */
	public String getCacheKey() {
		String key = this.getTitle();
		return "tiezi_" + HashUtil.hash(key);
	}
	
	String url;
}
