/*
 * Click handler on the selected page's progress icon; it jumps the pager to index 0, the analysis
 * page.
 */
package com.zenrodor.self_card_group;

import android.view.View;

class GoToPageOneListener implements View.OnClickListener {
	final SelfCardsCreateViewPager pager;

	GoToPageOneListener(SelfCardsCreateViewPager pager) {
		this.pager = pager;
	}

	@Override
	public void onClick(View v) {
		pager.setCurrentItem(0);
	}
}
