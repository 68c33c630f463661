/*
 * Refreshes the card table's list on every card-group action, whatever the action's kind.
 */
package com.zenrodor.lscs;

import com.zenrodor.card_group.CardGroupAction;
import com.zenrodor.card_group.CardGroupActionListener;

class CardGroupChangeListener implements CardGroupActionListener {

	final private CardGroupActivity activity;
	
	CardGroupChangeListener(CardGroupActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAction(CardGroupAction action) {
		// Assumes cardTable is already set when an action arrives; a null table would throw here.
		activity.cardTable.refreshList();
	}

}
