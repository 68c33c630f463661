/*
 * Steps through a loaded record one round at a time. While the current round is below the round
 * count it advances; at the last round, for example 30 of 30, a click closes the screen.
 */
package com.zenrodor.jjc;

import android.view.View;
import android.view.View.OnClickListener;

class NextCardClickListener implements OnClickListener {
	final JJCSelectCardsActivity activity;
	
	NextCardClickListener(JJCSelectCardsActivity jjcSelectCardsActivity){
		activity = jjcSelectCardsActivity;
	}
	
	@Override
	public void onClick(View v) {
		if(activity.round < activity.deck.getRoundCount()){
			activity.round++;
			activity.showRound(activity.round);
		}else{
			activity.finish();
		}
	}
}
