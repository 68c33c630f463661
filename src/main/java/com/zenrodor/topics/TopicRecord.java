package com.zenrodor.topics;

import com.zenrodor.util.HashUtil;

public class TopicRecord {

	String title;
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
	/**
	 * The key depends on the title only, so records with the same title share one chat key.
	 */
	public String getChatKey() {
		String key = this.getTitle();
		return "tiezi_" + HashUtil.hash(key);
	}
	
	String pkid;
}
