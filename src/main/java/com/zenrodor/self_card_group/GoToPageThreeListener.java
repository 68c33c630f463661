/*
 * Click handler on the selected page's error icon; it jumps to index 2, the card edit page.
 */
package com.zenrodor.self_card_group;

import android.view.View;

class GoToPageThreeListener implements View.OnClickListener {
	final SelfCardsCreateViewPager pager;

	GoToPageThreeListener(SelfCardsCreateViewPager pager) {
		this.pager = pager;
	}

	@Override
	public void onClick(View v) {
		pager.setCurrentItem(2);
	}
}
