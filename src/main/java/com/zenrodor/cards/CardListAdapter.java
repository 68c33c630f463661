/*
 * Row list for the main cards table, where every card uses a single item type. Tapping a row opens
 * the detail pager at that position with the all-cards source, which CardsDetailActivity resolves
 * to the shared query's results.
 */
package com.zenrodor.cards;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.zenrodor.lscs.R;
import com.zenrodor.card.CardInfo;
import com.zenrodor.util.AndroidUtils;

class CardListAdapter extends CardListBase {

	CardListAdapter(CardsTable table, Context context, boolean needStaticNumber) {
		super(context, needStaticNumber);
		this.table = table;
	}

	final CardsTable table;

	@Override
	public void onItemClick(AdapterView<?> parent, View convertView, int position, long id) {
		Bundle bundle = new Bundle();
		// The tapped row's position becomes the starting page in the detail pager.
		bundle.putInt(AndroidUtils.getStringRes(R.string.key_page_position), position);
		bundle.putInt(AndroidUtils.getStringRes(R.string.key_data_source),
				AndroidUtils.getIntegerRes(R.integer.cards_detail_source_all_cards));
		AndroidUtils.startActivityWith(getContext(), CardsDetailActivity.class, bundle);
	}

	@Override
	public int getItemType(CardInfo item) {
		return 0;
	}
}
