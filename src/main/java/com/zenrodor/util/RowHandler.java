package com.zenrodor.util;

import android.database.Cursor;

/**
 * Called once per row by Database.query, which closes the cursor afterwards.
 */
public interface RowHandler {
	public void onRow(Cursor cursor);
}
