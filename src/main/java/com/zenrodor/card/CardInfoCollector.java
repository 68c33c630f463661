/*
 * Row handler that builds a CardInfo from each row with CardInfo.fromCursor and appends it to a
 * list owned by the caller. CardInfoQuery.searchByName collects its results this way.
 */
package com.zenrodor.card;

import android.database.Cursor;

import com.zenrodor.util.RowHandler;

import java.util.ArrayList;

class CardInfoCollector implements RowHandler {
	
	private final ArrayList<CardInfo> result;

	CardInfoCollector(ArrayList<CardInfo> result) {
		this.result = result;
	}
	
	@Override
	public void onRow(Cursor c) {
		this.result.add(CardInfo.fromCursor(c));
	}

}
