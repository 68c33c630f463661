/*
 * Attached to the edit table. After a click there, it rebuilds the selected-cards list from the
 * shared selection, feeds the analyzer again and updates all three titles.
 */
package com.zenrodor.self_card_group;

import com.zenrodor.card.CardGroupType;

class SelectedTableChangeListener implements CountChangeListener {
	final SelfCardsCreateViewPager pager;

	SelectedTableChangeListener(SelfCardsCreateViewPager pager) {
		this.pager = pager;
	}

	@Override
	public void onCountChanged(int count) {
		pager.selectedTable.refresh();
		pager.analyzer.setData(pager.cardGroupData, pager.selectedTable.getSelectedCards(), CardGroupType.SELF);
		pager.updateTitles(count);
	}
}
