/*
 * Steps a replay back one round. The round is decremented before showRound, so the view never goes
 * below round 1.
 */
package com.zenrodor.jjc;

import android.view.View;

class PrevRoundListener implements android.view.View.OnClickListener {
	final JJCSelectCardsActivity activity;

	PrevRoundListener(JJCSelectCardsActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.round > 1) {
			activity.showRound(--activity.round);
		}
	}
}
