/*
 * Switches from the selected-card list to the curve screen, handing on the card-name array it was
 * built with. Together with CurveClickListener, this lets the user toggle between the two views.
 */
package com.zenrodor.jjc;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;

import com.zenrodor.lscs.R;
import com.zenrodor.util.AndroidUtils;

class SelectedListClickListener implements OnClickListener {
	final JJCSelectedCardListActivity activity;
	private final String[] cardNames;
	
	SelectedListClickListener(JJCSelectedCardListActivity jjcSelectedCardListActivity,
			String[] achoosedCardNames){
		activity = jjcSelectedCardListActivity;
		cardNames = achoosedCardNames;
	}
	
	@Override
	public void onClick(View v) {
		Bundle bundle = new Bundle();
		bundle.putStringArray(AndroidUtils.getStringRes(R.string.selected_cards_key), cardNames);
		// Started with no history, so repeated toggling does not build up a stack of screens.
		AndroidUtils.startActivityWithFlags(activity, JJCImageCurveActivity.class, bundle, Intent.FLAG_ACTIVITY_NO_HISTORY);
	}
}
