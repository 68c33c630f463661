/*
 * Base list that draws every row with one shared CardRowData. getItemView loads the row's card,
 * and the rank its subclass gives for that card, into the binder, then hands it with any recycled
 * LinearLayout to CardRowBinder.
 */
package com.zenrodor.cards;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.zenrodor.card.CardInfo;
import com.zenrodor.util.MyListView;

public abstract class CardListBase extends MyListView {
	/**
	 * One binder is reused for every row, so a row must be fully bound before the next row is
	 * requested.
	 */
	CardRowData binder = new CardRowData();

	public CardListBase(Context context, boolean highlighted) {
		super(context);
		// The highlight flag is set once here and holds for the list's lifetime.
		this.binder.setHighlighted(highlighted);
	}

	public abstract int getItemType(CardInfo cardInfo);

	@Override
	public View getItemView(int position, View convertView, LayoutInflater inflate) {
		CardInfo card = (CardInfo) getItem(position);
		this.binder.setCard(card);
		this.binder.setRank(getItemType(card));
		return CardRowBinder.bindCardRow((LinearLayout) convertView, inflate, this.binder);
	}

}
