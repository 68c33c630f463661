/*
 * Caches a card row's child views in the layout's tag, so recycled rows skip the findViewById
 * lookups.
 */
package com.zenrodor.cards;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class CardRowHolder {
	ImageView icon;
	TextView nameView;
	TextView statsView;
	TextView costView;
	ImageView rankIcon;
	LinearLayout badgeLayout;
}
