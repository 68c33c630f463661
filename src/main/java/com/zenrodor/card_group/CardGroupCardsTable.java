/*
 * Table of the cards in one deck, with filters and either a simple or a detailed list. One static
 * CardGroupCards provider serves every instance. loadGroup points the provider at a deck and
 * refreshes, and buildItems orders its results. getCardsProvider lets the deck detail pager read
 * the same results for its analysis. The simple or detailed choice is stored as a preference and
 * read again by createListView each time the list is rebuilt.
 */
package com.zenrodor.card_group;

import android.content.Context;
import android.util.AttributeSet;

import com.zenrodor.lscs.R;
import com.zenrodor.card.CardGroupCards;
import com.zenrodor.project_util.CardsListView;
import com.zenrodor.util.AndroidUtils;
import com.zenrodor.util.CheckableItem;
import com.zenrodor.util.CursorQuery;
import com.zenrodor.util.KeyValueRecord;
import com.zenrodor.util.MyListView;
import com.zenrodor.util.MyTable;
import com.zenrodor.util.PreferenceUtils;

import java.util.ArrayList;

public class CardGroupCardsTable extends MyTable {

	/**
	 * Static provider shared by every instance, there before any table is built.
	 */
	private static CardGroupCards cardsProvider = new CardGroupCards(null);
	private String occupation;

	public CardGroupCardsTable(Context context, AttributeSet attrs) {
		super(context, attrs);
		config = CheckableItem.create("cost_int", true);
		if (cardsProvider == null)
			cardsProvider = new CardGroupCards(getContext());
	}

	public void setDisplaySimple(boolean simple) {
		PreferenceUtils.putBoolean("card_group_cards_display_simple", simple);
		// Rebuilding the list view applies the new mode at once, because createListView reads the
		// stored preference.
		replaceListView(createListView());
	}

	public boolean isDisplaySimple() {
		return PreferenceUtils
				.getBoolean("card_group_cards_display_simple", true);
	}

	public void loadGroup(String groupId, String occupation) {
		cardsProvider.setGroupId(groupId);
		// occupation is kept for splitText, so loadGroup must run before the "all" filter text is
		// resolved.
		this.occupation = occupation;
		refreshList();
	}

	public static CursorQuery getCardsProvider() {
		return cardsProvider;
	}

	@Override
	public ArrayList<Object> buildItems(ArrayList<KeyValueRecord> result,
			CheckableItem config) {
		return cardsProvider.queryOrdered(result, config);
	}

	@Override
	public String[] splitText(String text) {
		if (text.equals(AndroidUtils.getStringRes(R.string.all)))
			return new String[] { occupation,
					AndroidUtils.getStringRes(R.string.default_name) };
		return super.splitText(text);
	}

	@Override
	public MyListView createListView() {
		if (isDisplaySimple()) {
			return new CardsListView(getContext());
		}
		return new CardGroupCardsList(this, getContext(), true);
	}

}
