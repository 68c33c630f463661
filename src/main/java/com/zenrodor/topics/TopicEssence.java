/*
 * Topic records read from the essence table: queryTitles collects every title, and loadByTitle
 * builds one record whose URL is set from the content column of rows matching the quoted title.
 */
package com.zenrodor.topics;

import com.zenrodor.util.Database;
import com.zenrodor.util.TopicData;

import java.util.ArrayList;

public class TopicEssence extends TopicData {
	
	public static ArrayList<String> queryTitles() {
		ArrayList<String> titles = new ArrayList<String>();
		String sql = "select title from tbl_essence_topic";
		Database.query(sql, new TitleCursorCallback(titles));
		return titles;
	}
	
	public static TopicEssence loadByTitle(String title) {
		TopicEssence ret = new TopicEssence();
		ret.setTitle(title);
		String sql = "select content from tbl_essence_topic where title = " + Database.quote(title);
		Database.query(sql, new ContentCursorCallback(ret));
		return ret;
	}
}
