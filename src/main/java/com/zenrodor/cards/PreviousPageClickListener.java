/*
 * Moves the detail pager to its previous page on tap.
 */
package com.zenrodor.cards;

import android.view.View;

class PreviousPageClickListener implements View.OnClickListener {
	final CardsDetailViewPager pager;

	PreviousPageClickListener(CardsDetailViewPager pager) {
		this.pager = pager;
	}

	@Override
	public void onClick(View v) {
		pager.previousPage();
	}
}
