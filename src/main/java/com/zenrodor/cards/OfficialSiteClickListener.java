/*
 * Opens a fixed web address in WebViewActivity with a short title, using the page's context.
 */
package com.zenrodor.cards;

import android.view.View;

import com.zenrodor.util.WebViewActivity;

class OfficialSiteClickListener implements View.OnClickListener {
	final CardsPage page;

	OfficialSiteClickListener(CardsPage cardsPage) {
		this.page = cardsPage;
	}

	@Override
	public void onClick(View v) {
		WebViewActivity.start(this.page.getContext(), "http://www.hearthstone.com.cn/touch/", "官网");
	}
}
