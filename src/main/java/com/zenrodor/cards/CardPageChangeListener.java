/*
 * When the detail pager settles on a page, plays the sound for that card's class according to the
 * current play mode.
 */
package com.zenrodor.cards;

import android.support.v4.view.ViewPager;

import com.zenrodor.audio.VoiceManager;
import com.zenrodor.card.CardInfo;

class CardPageChangeListener implements ViewPager.OnPageChangeListener {
	final CardsDetailViewPager pager;

	CardPageChangeListener(CardsDetailViewPager pager) {
		this.pager = pager;
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		// Nothing plays before the pager has cards; the selected position indexes pager.cards.
		if (pager.cards != null) {
			CardInfo card = (CardInfo) pager.cards.get(position);
			VoiceManager.playByMode(pager.getContext(), card.getCardClass(), false);
		}
	}
}
