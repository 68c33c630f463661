package com.zenrodor.topics;

/**
 * Plain holder for a topic's id, title, url and summary. Fields stay null until set.
 */
public class TopicItem {
	String pkid;
	String title;
	String url;
	String summary;

	public String getPkid() {
		return pkid;
	}

	public void setPkid(String pkid) {
		this.pkid = pkid;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getSummary() {
		return summary;
	}

	public void setSummary(String summary) {
		this.summary = summary;
	}
}
