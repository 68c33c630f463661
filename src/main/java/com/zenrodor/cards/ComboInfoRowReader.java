/*
 * Row callback for queryByCard. It turns each cursor row's cards and instruction columns into a
 * ComboInfo and appends it to the caller's list in the order the rows arrive.
 */
package com.zenrodor.cards;

import android.database.Cursor;

import com.zenrodor.util.Database;
import com.zenrodor.util.RowHandler;

import java.util.ArrayList;

class ComboInfoRowReader implements RowHandler {

	private final ArrayList results;

	ComboInfoRowReader(ArrayList results) {
		this.results = results;
	}

	@Override
	public void onRow(Cursor c) {
		ComboInfo info = new ComboInfo();
		info.setCards(Database.getString(c, "cards"));
		info.setInstruction(Database.getString(c, "instruction"));
		results.add(info);
	}
}
