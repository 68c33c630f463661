/*
 * Shows only the selected cards. refresh copies the shared selection's values into one reused
 * list, sorts it with CardData.sortByNumber and hands it to the list view. getSelectedCards
 * returns that same list, which the analyzer and the save handler read.
 */
package com.zenrodor.self_card_group;

import android.content.Context;
import android.util.AttributeSet;

import com.zenrodor.project_util.CardData;

import java.util.ArrayList;

public class SelfCardsSelectedTable extends SelfCardsEditTable {
	private ArrayList<Object> selectedCards;
	
	public SelfCardsSelectedTable(Context context, AttributeSet attrs) {
		super(context, attrs);
		selectedCards = new ArrayList<Object>();
		setHeadVisible(false);
	}

	@Override
	protected String formatTitle(int count) {
		return "已选卡牌(" + count + "/30)";
	}
	
	@Override
	public void refresh() {
		selectedCards.clear();
		selectedCards.addAll(selection.cards.values());
		CardData.sortByNumber(selectedCards);
		listView.setData(selectedCards);
	}
	
	public ArrayList<Object> getSelectedCards() {
		return selectedCards;
	}
}
