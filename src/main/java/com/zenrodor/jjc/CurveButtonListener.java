/*
 * Opens the card curve screen from the pick screen, passing the names of all cards picked so far
 * under the selected-cards key.
 */
package com.zenrodor.jjc;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;

import com.zenrodor.lscs.R;
import com.zenrodor.util.AndroidUtils;

class CurveButtonListener implements OnClickListener {
	final JJCSelectCardsActivity activity;
	
	CurveButtonListener(JJCSelectCardsActivity jjcSelectCardsActivity){
		activity = jjcSelectCardsActivity;
	}
	
	@Override
	public void onClick(View v) {
		Bundle bundle = new Bundle();
		bundle.putStringArray(AndroidUtils.getStringRes(R.string.selected_cards_key), activity.getCardNames());
		// The no-history flag keeps the curve screen out of the back stack once the user leaves
		// it.
		AndroidUtils.startActivityWithFlags(activity, JJCImageCurveActivity.class, bundle, Intent.FLAG_ACTIVITY_NO_HISTORY);
	}

}
