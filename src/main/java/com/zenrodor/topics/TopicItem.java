package com.zenrodor.topics;

/**
 * Plain holder for a topic's title, date, source and summary. Fields stay null until set.
 */
public class TopicItem {
	String title;
	String date;
	String source;
	String summary;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public String getSummary() {
		return summary;
	}

	public void setSummary(String summary) {
		this.summary = summary;
	}
}
