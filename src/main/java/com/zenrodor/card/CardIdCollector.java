/*
 * Row handler that appends the card_id column of each row it receives to a list owned by the
 * caller. CardInfoQuery.findCardId collects its matches this way.
 */
package com.zenrodor.card;

import android.database.Cursor;

import com.zenrodor.util.Database;
import com.zenrodor.util.RowHandler;

import java.util.ArrayList;

class CardIdCollector implements RowHandler {
	
	private final ArrayList<String> result;

	CardIdCollector(ArrayList<String> result) {
		this.result = result;
	}
	
	@Override
	public void onRow(Cursor c) {
		this.result.add(Database.getString(c, "card_id"));
	}

}
