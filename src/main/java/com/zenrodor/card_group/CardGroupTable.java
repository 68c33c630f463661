/*
 * Deck list table that can show own, emulation or recommended decks. Three static CardGroupQuery
 * objects are created on the first construction and shared by all instances. setMode picks one of
 * them as currentTable for buildItems and installs a new MyCardGroupListView for that mode. The
 * deck detail screen also calls getTable to reach the same query's results.
 */
package com.zenrodor.card_group;

import android.content.Context;
import android.util.AttributeSet;

import com.zenrodor.lscs.R;
import com.zenrodor.card.CardGroupQuery;
import com.zenrodor.card.CardGroupType;
import com.zenrodor.project_util.CardData;
import com.zenrodor.util.AndroidUtils;
import com.zenrodor.util.CheckableItem;
import com.zenrodor.util.CursorQuery;
import com.zenrodor.util.KeyValueRecord;
import com.zenrodor.util.MyListView;
import com.zenrodor.util.MyTable;

import java.util.ArrayList;

public class CardGroupTable extends MyTable {
	private CardGroupQuery currentTable;
	private static CardGroupQuery selfTable;
	private static CardGroupQuery recommendTable;
	private static CardGroupQuery emulationTable;

	public CardGroupTable(Context context, AttributeSet attrs) {
		super(context, attrs);
		if (recommendTable == null)
			recommendTable = new CardGroupQuery(getContext(),
					CardGroupType.RECOMMEND);
		if (emulationTable == null)
			emulationTable = new CardGroupQuery(getContext(),
					CardGroupType.EMULATION);
		if (selfTable == null)
			selfTable = new CardGroupQuery(getContext(), CardGroupType.SELF);
	}

	/**
	 * Must be called before buildItems or setActionListener, which use currentTable and cast
	 * listView.
	 */
	public void setMode(CardGroupType mode) {
		currentTable = (CardGroupQuery) getTable(mode);
		MyCardGroupListView list = new MyCardGroupListView(getContext(),
				mode);
		replaceListView(list);
	}

	/**
	 * SELF and EMULATION map to their own queries, and every other type maps to the recommended
	 * one. Each result is null until some CardGroupTable has been constructed.
	 */
	public static CursorQuery getTable(CardGroupType mode) {
		CardGroupQuery table;
		switch (mode) {
		case SELF:
			table = selfTable;
			break;
		case EMULATION:
			table = emulationTable;
			break;
		default:
			table = recommendTable;
			break;
		}

		return table;
	}

	@Override
	public ArrayList<Object> buildItems(ArrayList<KeyValueRecord> result,
			CheckableItem config) {
		return currentTable.queryOrdered(result, config);
	}

	@Override
	protected String[] splitText(String text) {
		// The "all" filter text expands to the resolved strings of CardData.valueIds instead of
		// being split.
		if (text.equals(AndroidUtils.getStringRes(R.string.all)))
			return CardData.resolveStrings(CardData.valueIds);
		return super.splitText(text);
	}

	@Override
	public MyListView createListView() {
		return null;
	}

	public void setActionListener(CardGroupActionListener listener) {
		((MyCardGroupListView) listView).setListener(listener);
	}

}
