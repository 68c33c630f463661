/*
 * Two-pane pager for a shared deck, with an analysis on the left and a card list on the right.
 * setup turns the card ids into CardInfo entries with amounts and stores the deck. Both panes read
 * the cards list and the deck field when they are created.
 */
package com.zenrodor.card_group;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenrodor.card.CardGroup;
import com.zenrodor.card.CardGroupType;
import com.zenrodor.card.CardInfo;
import com.zenrodor.card.CardInfoQuery;
import com.zenrodor.project_util.CardsListView;
import com.zenrodor.util.MyDoublePager;

import java.util.ArrayList;

public class CardGroupShareDetailViewPager extends MyDoublePager {

	public CardGroupShareDetailViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	private ArrayList<Object> cards = new ArrayList<Object>();
	private CardGroup cardGroup;

	@Override
	public View createLeftView(LayoutInflater inflater, ViewGroup container) {
		CardGroupAnalyze analyze = new CardGroupAnalyze(getContext());
		analyze.setData(cardGroup, cards, CardGroupType.SHARE);
		return analyze;
	}

	@Override
	public View createRightView(LayoutInflater inflater, ViewGroup container) {
		CardsListView view = new CardsListView(getContext(), true, true);
		view.setData(cards);
		view.setSelectable(false);
		return view;
	}

	public void setup(FragmentManager fm, int defaultTab,
			String[] cardIds, CardGroup cardGroup) {
		setupPages(fm, defaultTab);
		// Merge consecutive copies of the same card into one entry with an amount
		CardInfo last = null, current = null;
		for (Object object : CardInfoQuery.findCards(cardIds)) {
			// an id not in the card database is left out
			if (object == null)
				continue;
			current = (CardInfo) object;
			// Only neighbouring ids are merged. For example, ids A, A, B, A give A with amount 2,
			// B with 1, and A again with 1. The amounts are written onto the CardInfo objects that
			// findCards returned.
			if (last != null && current.getImageId().equals(last.getImageId())) {
				last.setAmount(last.getAmount() + 1);
				current = last;
			} else {
				if (last != null) {
					cards.add(last);
				}
				last = current;
				current.setAmount(1);

			}
		}
		// The final run is still held in last when the loop ends, so it is added here.
		if (last != null)
			cards.add(last);
		this.cardGroup = cardGroup;
	}
}
