/*
 * Sorts card rows from a database query into the pools of a JJCCardsSelector, one card per row.
 * Rarity is checked first. Basic cards and cards of any other rarity are then split by whether the
 * card's getNamePinyin value equals the neutral text given at construction.
 */
package com.zenrodor.jjc;

import android.database.Cursor;

import com.zenrodor.card.CardInfo;
import com.zenrodor.util.RowHandler;

class CardRowHandler implements RowHandler {
	final JJCCardsSelector selector;
	private final String scareType;
	private final String legendType;
	private final String epicType;
	private final String basicType;
	private final String neutralOccupation;

	CardRowHandler(JJCCardsSelector selector, String scareCardsDesc,
		String legendCardsDesc, String epicCardsDesc, String basicCardsDesc,
		String neutralCardsDesc) {
		super();
		this.selector = selector;
		this.scareType = scareCardsDesc;
		this.legendType = legendCardsDesc;
		this.epicType = epicCardsDesc;
		this.basicType = basicCardsDesc;
		this.neutralOccupation = neutralCardsDesc;
	}

	@Override
	public void onRow(Cursor cursor) {
	    // Each row is read into a card model and then wrapped in this package's CardInfo. The
	    // wrapper is what goes into the selector's lists.
	    CardInfo card = CardInfo.fromCursor(cursor);
	    com.zenrodor.jjc.CardInfo cardInfo = new com.zenrodor.jjc.CardInfo(card);
		// Checks run in order and the first equal rarity wins. A row whose rarity matches none of
		// the four given texts goes to a normal pool.
		if (card.getRarity().equals(scareType)) {
			selector.scareCards.add(cardInfo);
		} else if (card.getRarity().equals(legendType)) {
			selector.legendCards.add(cardInfo);
		} else if (card.getRarity().equals(epicType)) {
			selector.epicCards.add(cardInfo);
		} else if (card.getRarity().equals(basicType)) {
			// Basic cards split on the same test as the final else branch, so both pool pairs stay
			// in step.
			if (card.getNamePinyin().equals(neutralOccupation)) {
				selector.neutralBasicCards.add(cardInfo);
			} else {
				selector.occupationBasicCards.add(cardInfo);
			}
		} else {
			if (card.getNamePinyin().equals(neutralOccupation)) {
			    selector.neutralNormalCards.add(cardInfo);
			} else {
			    selector.occupationNormalCards.add(cardInfo);
			}
		}
	}
}
