/*
 * Opens the combo detail for a tapped sub-card row, passing the row index, the parent card's name
 * as primary key and the COMBO query type.
 */
package com.zenrodor.cards;

import android.os.Bundle;
import android.view.View;

import com.zenrodor.lscs.R;
import com.zenrodor.util.AndroidUtils;

class SubCardClickListener implements View.OnClickListener {
	final SubCardListView list;

	SubCardClickListener(SubCardListView list) {
		this.list = list;
	}

	@Override
	public void onClick(View v) {
		Bundle extra = new Bundle();
		// The tag is the Integer row index that SubCardListView sets.
		extra.putInt(AndroidUtils.getStringRes(R.string.ServiceDetailClazz_Extra_Position), (Integer) v.getTag());
		extra.putString(AndroidUtils.getStringRes(R.string.ServiceDetailClazz_Extra_PrimaryKey), this.list.cardName);
		extra.putInt(AndroidUtils.getStringRes(R.string.ServiceDetailClazz_Extra_Query),
				AndroidUtils.getIntegerRes(R.integer.ServiceDetailClazz_Extra_Query_COMBO));
		AndroidUtils.startActivityWith(this.list.getContext(), CardComboDetailActivity.class, extra);
	}
}
