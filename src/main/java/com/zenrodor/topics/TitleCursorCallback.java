/*
 * Row handler for a title query: each row's "title" column is appended, in row order, to the list
 * given at construction.
 */
package com.zenrodor.topics;

import android.database.Cursor;

import com.zenrodor.util.Database;
import com.zenrodor.util.RowHandler;

import java.util.ArrayList;

class TitleCursorCallback implements RowHandler {
	private final ArrayList al;
	TitleCursorCallback(ArrayList al) {
		this.al = al;
	}
	@Override
	public void onRow(Cursor cursor) {
		String title = Database.getString(cursor, "title");
		al.add(title);
	}
}
