/*
 * Callback contract for reporting a completed round of card picks together with its round number.
 */
package com.zenrodor.jjc;

interface CardSelectListener {
	void onCardSelected(CardRound round, int roundNum);
}
