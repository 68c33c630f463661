/*
 * Handles taps on a combo tag. The tag's text is taken as a card name; unless it is the excluded
 * card or an unknown name, the tap opens CardComboDetailActivity for that single card at page 0.
 */
package com.zenrodor.cards;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zenrodor.lscs.R;
import com.zenrodor.card.CardInfoQuery;
import com.zenrodor.util.AndroidUtils;

class ComboClickListener implements View.OnClickListener {

	private final String excludedName;

	ComboClickListener(String excludedName) {
		this.excludedName = excludedName;
	}

	@Override
	public void onClick(View v) {
		String cardName = ((TextView) v).getText().toString();
		if (excludedName.equals(cardName) || !CardInfoQuery.existsByName(cardName))
			return;

		Bundle bundle = new Bundle();
		bundle.putInt(AndroidUtils.getStringRes(R.string.key_page_position), 0);
		bundle.putInt(AndroidUtils.getStringRes(R.string.key_data_source),
				AndroidUtils.getIntegerRes(R.integer.cards_detail_source_single_card));
		bundle.putString(AndroidUtils.getStringRes(R.string.key_cards_detail_name), cardName);
		Intent intent = new Intent(v.getContext(), CardComboDetailActivity.class);
		// CLEAR_TOP finishes any activities above an existing instance of that activity in the
		// task, instead of stacking another copy on top.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.putExtras(bundle);
		v.getContext().startActivity(intent);
	}
}
