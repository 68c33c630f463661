/*
 * Save-tab handler on every page. It writes the group and its selected cards to the database
 * between beginTransaction and endTransaction, then returns RESULT_OK so both creation activities
 * finish.
 */
package com.zenrodor.self_card_group;

import android.app.Activity;
import android.view.View;

import com.zenrodor.card.CardGroupCards;
import com.zenrodor.card.CardGroupQuery;
import com.zenrodor.util.Database;

class SaveGroupClickListener implements View.OnClickListener {
	final SelfCardsCreateViewPager pager;

	SaveGroupClickListener(SelfCardsCreateViewPager pager) {
		this.pager = pager;
	}

	@Override
	public void onClick(View v) {
		Database.beginTransaction();
		int groupId = Integer.parseInt(pager.groupId);
		// A "-1" id means a new group, which takes the next id. An existing id such as "7" has its
		// group row and cards deleted and then reinserted under 7.
		if(groupId == -1) {
			groupId = CardGroupQuery.nextGroupId();
		} else {
			CardGroupQuery.deleteGroup(pager.groupId);
			CardGroupCards.deleteCards(pager.groupId);
		}
		CardGroupQuery.insertGroup(groupId, pager.cardGroupData);
		CardGroupCards.insertCards(groupId, pager.selectedTable.getSelectedCards());
		Database.endTransaction();
		pager.activity.setResult(Activity.RESULT_OK, null);
		pager.activity.finish();
	}
}
