package com.zenrodor.cards;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.zenrodor.lscs.R;
import com.zenrodor.card.CardInfo;
import com.zenrodor.project_util.CardData;

import java.util.ArrayList;

/**
 * Lists the sub-cards of one card. Each row opens the combo detail at that row's position.
 */
public class SubCardListView extends LinearLayout {
	String cardName = "";

	public SubCardListView(Context context, String cardName, ArrayList<CardInfo> cards) {
		super(context);
		setOrientation(LinearLayout.VERTICAL);
		this.cardName = cardName;
		CardData.sortByNumber(cards);
		// One binder is reused for every row. This works because each row is bound at once, before
		// the next setCard.
		CardRowData binder = new CardRowData();
		binder.setHighlighted(false);
		int count = cards.size();
		for (int i = 0; i < count; i++) {
			binder.setCard(cards.get(i));
			View view = CardRowBinder.bindCardRow(null, LayoutInflater.from(getContext()), binder);
			// The index in the sorted list. SubCardClickListener reads it back as the position.
			view.setTag(i);
			// Only the last row gets a different selector background.
			view.setBackgroundResource(i == count - 1 ? R.drawable.list_selector : R.drawable.list_selector2);
			view.setOnClickListener(new SubCardClickListener(this));
			addView(view, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		}
	}
}
