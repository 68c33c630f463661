/*
 * Click handler on the analysis page's error icon; it jumps to index 1, the selected-cards page.
 */
package com.zenrodor.self_card_group;

import android.view.View;

class GoToPageTwoFromAnalyzeListener implements View.OnClickListener {
	final SelfCardsCreateViewPager pager;

	GoToPageTwoFromAnalyzeListener(SelfCardsCreateViewPager pager) {
		this.pager = pager;
	}

	@Override
	public void onClick(View v) {
		pager.setCurrentItem(1);
	}
}
