/*
 * Refreshes the card table's list on every card-group action, skipping the refresh while the table
 * is still null.
 */
package com.zenrodor.lscs;

import com.zenrodor.card_group.CardGroupAction;
import com.zenrodor.card_group.CardGroupActionListener;

class CardGroupRefreshListener implements CardGroupActionListener {

	final private CardGroupActivity activity;
	
	CardGroupRefreshListener(CardGroupActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAction(CardGroupAction action) {
		if(activity.cardTable != null) {
			activity.cardTable.refreshList();
		}
	}
}
