/*
 * Pager page keys: FIRST is analysis, SECOND is selected cards, THIRD is the edit page.
 */
package com.zenrodor.self_card_group;

public enum PageIndex {
	PAGE_INDEX_FIRST,
	PAGE_INDEX_SECOND,
	PAGE_INDEX_THIRD,
}
