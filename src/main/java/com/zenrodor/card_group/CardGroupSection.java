/*
 * Kinds of row in the deck analysis list. CardGroupAnalyze.setData decides their display order.
 */
package com.zenrodor.card_group;

enum CardGroupSection {
	CARD_GROUP_BASIC_INFO, CARD_GROUP_ANALYZE, CARD_GROUP_TYPE_CURVE,
	CARD_GROUP_COST_CURVE, CARD_GROUP_COMMENT
}
