package com.zenrodor.project_util;

import com.zenrodor.card.CardInfo;

import java.util.ArrayList;

/**
 * Adds each card's amount to the type item named by the first word of its type and to the effect
 * item named by its card id.
 */
class CountUpdater implements CardVisitor
{
	private final ArrayList nameItems;
	private final ArrayList effectItems;

	CountUpdater(ArrayList nameItems, ArrayList effectItems)
	{
		this.nameItems = nameItems;
		this.effectItems = effectItems;
	}

	@Override
	public void visit(CardInfo cardInfo)
	{
		int amount = cardInfo.getAmount();
		KeywordGrid.addToCount(nameItems, cardInfo.getType().split(" ")[0],
				amount);
		KeywordGrid.addToCount(effectItems, cardInfo.getCardId(),
				amount);
	}
}
