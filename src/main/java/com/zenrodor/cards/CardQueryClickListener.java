/*
 * Opens CardQueryActivity with no extras, from the cards page's context, when tapped.
 */
package com.zenrodor.cards;

import android.view.View;

import com.zenrodor.util.AndroidUtils;

class CardQueryClickListener implements View.OnClickListener {
	final CardsPage page;

	CardQueryClickListener(CardsPage cardsPage) {
		this.page = cardsPage;
	}

	@Override
	public void onClick(View v) {
		AndroidUtils.startActivityWith(this.page.getContext(), CardQueryActivity.class, null);
	}
}
