/*
 * Row handler for a content query: each row's "content" column is read and stored as the URL of
 * the TopicEssence given at construction.
 */
package com.zenrodor.topics;

import android.database.Cursor;

import com.zenrodor.util.Database;
import com.zenrodor.util.RowHandler;

class ContentCursorCallback implements RowHandler {

	ContentCursorCallback(TopicEssence essence) {
		this.essence = essence;
	}

	private final TopicEssence essence;

	@Override
	public void onRow(Cursor cursor) {
		String content = Database.getString(cursor, "content");
		essence.setUrl(content);
	}
}
