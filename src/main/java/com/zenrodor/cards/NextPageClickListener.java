/*
 * Moves the detail pager to its next page on tap.
 */
package com.zenrodor.cards;

import android.view.View;

class NextPageClickListener implements View.OnClickListener {
	final CardsDetailViewPager pager;

	NextPageClickListener(CardsDetailViewPager pager) {
		this.pager = pager;
	}

	@Override
	public void onClick(View v) {
		pager.nextPage();
	}
}
