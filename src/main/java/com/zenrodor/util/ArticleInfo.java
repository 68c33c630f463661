/*
 * Holds an article's title, subtitle, content and URL as plain strings. Each starts empty rather
 * than null, but the setters store whatever they are given, null included.
 */
package com.zenrodor.util;

public class ArticleInfo {
	String title = "";
	String subtitle = "";
	String content = "";
	String url = "";
	
	public String getTitle() {
		return title;
	}
	
	public void setTitle(String title) {
		this.title = title;
	}
	
	public String getSubtitle() {
		return subtitle;
	}
	
	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}
	
	public String getContent() {
		return content;
	}
	
	public void setContent(String content) {
		this.content = content;
	}
	
	public String getUrl() {
		return url;
	}
	
	public void setUrl(String url) {
		this.url = url;
	}
}
