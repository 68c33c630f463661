/*
 * Callback that CardData.forEachCard invokes once for each card in a list.
 */
package com.zenrodor.project_util;

import com.zenrodor.card.CardInfo;

public interface CardVisitor
{
	void visit(CardInfo cardInfo);
}
