/*
 * Switches from the curve screen to the selected-card list, passing on the same card names it
 * received, so the two screens can be toggled with one array.
 */
package com.zenrodor.jjc;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;

import com.zenrodor.lscs.R;
import com.zenrodor.util.AndroidUtils;

class CurveClickListener implements OnClickListener {
	final JJCImageCurveActivity activity;
	private final String[] cardNames;
	
	CurveClickListener(JJCImageCurveActivity jjcImageCurveActivity,
			String[] achoosedCardNames){
		activity = jjcImageCurveActivity;
		cardNames = achoosedCardNames;
	}
	
	@Override
	public void onClick(View v) {
		Bundle bundle = new Bundle();
		bundle.putStringArray(AndroidUtils.getStringRes(R.string.selected_cards_key), cardNames);
		// Started with no history, so toggling back and forth does not stack up screens.
		AndroidUtils.startActivityWithFlags(activity, JJCSelectedCardListActivity.class, bundle, Intent.FLAG_ACTIVITY_NO_HISTORY);
	}
}
