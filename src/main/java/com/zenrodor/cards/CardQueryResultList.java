/*
 * Result list of the card search screen: rows are drawn unhighlighted with rank 0, and a tap opens
 * the card detail pager for that result.
 */
package com.zenrodor.cards;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.zenrodor.lscs.R;
import com.zenrodor.card.CardInfo;
import com.zenrodor.util.AndroidUtils;

class CardQueryResultList extends CardListBase {
	final CardQueryActivity activity;

	public CardQueryResultList(CardQueryActivity queryActivity, Context context) {
		super(context, false);
		this.activity = queryActivity;
	}

	@Override
	public int getItemType(CardInfo cardInfo) {
		// Every search result gets the same rank, 0.
		return 0;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The extras carry the tapped position, the current query text as primary key and the
		// SEARCH query type, so the position refers to the list built from that same query text.
		Bundle bundle = new Bundle();
		bundle.putInt(AndroidUtils.getStringRes(R.string.ServiceDetailClazz_Extra_Position), position);
		bundle.putString(AndroidUtils.getStringRes(R.string.ServiceDetailClazz_Extra_PrimaryKey), this.activity.queryText);
		bundle.putInt(AndroidUtils.getStringRes(R.string.ServiceDetailClazz_Extra_Query),
				AndroidUtils.getIntegerRes(R.integer.ServiceDetailClazz_Extra_Query_SEARCH));
		AndroidUtils.startActivityWith(getContext(), CardsDetailActivity.class, bundle);
	}
}
