/*
 * Holds one list row's child views so a reused row can be rebound without repeating findViewById.
 */
package com.zenrodor.project_util;

import android.widget.ImageView;
import android.widget.TextView;

class CardViewHolder {
    final CardsListView owner;

    ImageView iconView;
    TextView titleView;
    ImageView badgeView;
    ImageView thumbView;

    CardViewHolder(CardsListView owner) {
        this.owner = owner;
    }
}
