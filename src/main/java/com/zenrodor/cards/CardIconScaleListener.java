/*
 * Cycles the card icon scale through 0, 1 and 2, saves it, and resizes the clicked icon.
 */
package com.zenrodor.cards;

import android.view.View;

import com.zenrodor.util.AndroidUtils;
import com.zenrodor.util.PreferenceUtils;

class CardIconScaleListener implements View.OnClickListener {
	final CardDetailList list;

	CardIconScaleListener(CardDetailList parent) {
		this.list = parent;
	}

	@Override
	public void onClick(View v) {
		// The default 0 gives 1 on the first click, and a stored 2 wraps to (2 + 1) % 3 = 0.
		int size = (PreferenceUtils.getInt("card_icon_scale", 0) + 1) % 3;
		PreferenceUtils.putInt("card_icon_scale", size);
		this.list.setIconSizes(size);
		// Applies the list's iconSize and iconMargin to the clicked view once the new scale has
		// been passed on.
		AndroidUtils.setViewSize(v, this.list.iconSize, this.list.iconMargin);
	}
}
