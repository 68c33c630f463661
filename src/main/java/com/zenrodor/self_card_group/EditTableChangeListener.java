/*
 * Attached to the selected-cards table. After a click there, it refreshes the edit table's list,
 * feeds the analyzer the selected cards again and updates all three page titles.
 */
package com.zenrodor.self_card_group;

import com.zenrodor.card.CardGroupType;

class EditTableChangeListener implements CountChangeListener {
	final SelfCardsCreateViewPager pager;

	EditTableChangeListener(SelfCardsCreateViewPager pager) {
		this.pager = pager;
	}

	@Override
	public void onCountChanged(int count) {
		pager.editTable.refresh();
		pager.analyzer.setData(pager.cardGroupData, pager.selectedTable.getSelectedCards(), CardGroupType.SELF);
		pager.updateTitles(count);
	}
}
