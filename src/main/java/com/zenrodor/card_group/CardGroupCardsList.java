/*
 * Detailed-mode list of a deck's cards. Tapping a row opens the card detail screen, and rows get a
 * view type from their copy count.
 */
package com.zenrodor.card_group;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.zenrodor.lscs.R;
import com.zenrodor.card.CardInfo;
import com.zenrodor.cards.CardListBase;
import com.zenrodor.cards.CardsDetailActivity;
import com.zenrodor.util.AndroidUtils;

class CardGroupCardsList extends CardListBase {
    final CardGroupCardsTable table;
    CardGroupCardsList(CardGroupCardsTable table, Context context, boolean bindAdapter) {
        super(context, bindAdapter);
        this.table = table;
    }

    @Override
    public void onItemClick(AdapterView<?> p, View v, int position,
            long id) {
        // The detail screen receives the tapped position and a card count read from the
        // cards_count integer resource, not from this list's size.
        Bundle b = new Bundle();
        b.putInt(AndroidUtils.getStringRes(R.string.card_index), position);
        b.putInt(AndroidUtils.getStringRes(R.string.card_count),
                AndroidUtils.getIntegerRes(R.integer.cards_count));
        AndroidUtils.startActivityWith(getContext(),
                CardsDetailActivity.class, b);

    }

    @Override
    public int getItemType(CardInfo info) {
        // Each distinct amount, such as 1 or 2 copies, becomes its own row view type.
        return info.getAmount();
    }

}
