/*
 * Moves the arena pick screen on after each finished round: it stores the round and asks for the
 * next one. After round 30 it scores the deck and shows a result dialog, whose dismissal hands off
 * to ResultDismissListener.
 */
package com.zenrodor.jjc;

import com.zenrodor.util.DialogType;
import com.zenrodor.util.MessageDialog;

class CardSelectionCallback implements CardSelectListener {
	final JJCSelectCardsActivity activity;
	
	CardSelectionCallback(JJCSelectCardsActivity jjcSelectCardsActivity){
		activity = jjcSelectCardsActivity;
	}
	
	@Override
	public void onCardSelected(CardRound round, int roundNum){
		activity.exitConfirm = true;
		activity.setRoundTitle(roundNum);
		// Rounds up to 30 are stored; round 30 is both stored and ends selection.
		if(roundNum <= 30){
			activity.deck.getRounds().add(round);
		}
		if(roundNum < 30) {
			activity.cardsSelector.nextRound();
		} else {
			int score = activity.calcScorePercent(activity.deck.getRounds());
			activity.deck.setScore(score);
			MessageDialog msg = new MessageDialog(
					"选择结束，您的得分为" + score + "分",
					DialogType.DIALOG_TIP, null);
			msg.setOnDismissListener(new ResultDismissListener(this));
			msg.show();
		}
	}
}
