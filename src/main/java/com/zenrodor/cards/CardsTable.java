/*
 * List table of cards backed by one static CardInfoQuery shared by all instances and by
 * getSharedQuery. buildItems passes the filters and sort order to that query, and rows are shown
 * through CardListAdapter.
 */
package com.zenrodor.cards;

import android.content.Context;
import android.util.AttributeSet;

import com.zenrodor.card.CardInfoQuery;
import com.zenrodor.util.CheckableItem;
import com.zenrodor.util.CursorQuery;
import com.zenrodor.util.KeyValueRecord;
import com.zenrodor.util.MyListView;
import com.zenrodor.util.MyTable;

import java.util.ArrayList;

public class CardsTable extends MyTable {
	public CardsTable(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Only the first construction creates the query with this table's context. Later tables
		// keep it, including a query that getSharedQuery made earlier with a null context.
		if (cardDatabase == null)
			cardDatabase = new CardInfoQuery(getContext());
	}

	protected static CardInfoQuery cardDatabase;

	/**
	 * Makes the shared query if no CardsTable has yet; it then holds no results.
	 */
	public static CursorQuery getSharedQuery() {
		if (cardDatabase == null)
			cardDatabase = new CardInfoQuery(null);
		return cardDatabase;
	}

	@Override
	public ArrayList<Object> buildItems(ArrayList<KeyValueRecord> filters, CheckableItem order) {
		return cardDatabase.queryOrdered(filters, order);
	}

	@Override
	public MyListView createListView() {
		return new CardListAdapter(this, getContext(), false);
	}
}
