/*
 * Click handler on the edit page's progress icon; it jumps to index 1, the selected-cards page.
 */
package com.zenrodor.self_card_group;

import android.view.View;

class GoToPageTwoListener implements View.OnClickListener {
	final SelfCardsCreateViewPager pager;

	GoToPageTwoListener(SelfCardsCreateViewPager pager) {
		this.pager = pager;
	}

	@Override
	public void onClick(View v) {
		pager.setCurrentItem(1);
	}
}
