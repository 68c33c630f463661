package com.zenrodor.card_group;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrodor.card.CardGroupType;

class CardGroupViewHolder {
    final MyCardGroupListView listView;
    CardGroupViewHolder(MyCardGroupListView listView) {
        this.listView = listView;
    }

    TextView nameView;
    int position;
    ImageView deleteButton, renameButton, icon, checkIcon;
    LinearLayout selfLayout, otherLayout;

    /**
     * Own decks use selfLayout and all others otherLayout, chosen by listView.type at call
     * time.
     */
    final View getActionLayout() {
        return listView.type == CardGroupType.SELF ? this.selfLayout : this.otherLayout;
    }
}
