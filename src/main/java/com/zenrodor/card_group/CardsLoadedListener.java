/*
 * Callback that receives the CardGroupCardsTable once its cards are available.
 */
package com.zenrodor.card_group;

public interface CardsLoadedListener 
{
	void onCardsLoaded(CardGroupCardsTable provider);
}
