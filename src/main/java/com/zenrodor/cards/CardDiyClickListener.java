/*
 * Opens CardDiyActivity with no extras, from the cards page's context, when tapped.
 */
package com.zenrodor.cards;

import android.view.View;

import com.zenrodor.card_diy.CardDiyActivity;
import com.zenrodor.util.AndroidUtils;

class CardDiyClickListener implements View.OnClickListener {
	final CardsPage page;

	CardDiyClickListener(CardsPage cardsPage) {
		this.page = cardsPage;
	}

	@Override
	public void onClick(View v) {
		AndroidUtils.startActivityWith(this.page.getContext(), CardDiyActivity.class, null);
	}
}
