/*
 * List for both card tables. Each click cycles a card's selected amount and reports the new total
 * to the table's listener; getItemType returns a card's selected amount.
 */
package com.zenrodor.self_card_group;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.zenrodor.lscs.R;
import com.zenrodor.card.CardInfo;
import com.zenrodor.cards.CardListBase;
import com.zenrodor.util.AndroidUtils;

class SelfCardsList extends CardListBase {
	final SelfCardsEditTable table;

	SelfCardsList(SelfCardsEditTable table, Context context, boolean creatable) {
		super(context, creatable);
		this.table = table;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		table.edited = true;
		CardInfo item = (CardInfo)getItem(position);
		// An unselected card enters the map as the clicked list object itself; an already selected
		// card uses the stored instance.
		if(!table.selection.cards.containsKey(item.getImageId())) {
			table.selection.cards.put(item.getImageId(), item);
		} else {
			item = table.selection.cards.get(item.getImageId());
		}
		int oldCount = item.getAmount();
		// Legend rarity cycles 0, 1, 0; other rarities cycle 0, 1, 2, 0. At 0 the card leaves the
		// map, and the count changes by the difference, so going from 2 to 0 subtracts 2.
		item.setAmount((oldCount + 1) % (item.getRarity().equals(AndroidUtils.getStringRes(R.string.legend)) ? 2 : 3));
		if(item.getAmount() == 0) {
			table.selection.cards.remove(item.getImageId());
		}
		table.selection.count += item.getAmount() - oldCount;
		table.refresh();
		if(table.listener != null) {
			table.listener.onCountChanged(table.getSelectionCount());
		}
	}

	@Override
	public int getItemType(CardInfo item) {
		CardInfo selected = table.selection.cards.get(item.getImageId());
		return selected == null ? 0 : selected.getAmount();
	}
}
