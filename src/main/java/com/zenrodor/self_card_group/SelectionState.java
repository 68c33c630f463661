/*
 * Holds the total selected card count and the selected cards keyed by image id. After
 * refreshTables, the edit table and the selected table share one instance.
 */
package com.zenrodor.self_card_group;

import java.util.HashMap;

import com.zenrodor.card.CardInfo;

public class SelectionState {
	int count;
	HashMap<String, CardInfo> cards;
	final SelfCardsEditTable table;
	
	public SelectionState(SelfCardsEditTable table) {
		this.table = table;
		count = 0;
		cards = new HashMap<String, CardInfo>();
	}
}
