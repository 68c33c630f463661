/*
 * Kinds of card group. CardGroupQuery maps SELF, EMULATION and RECOMMEND to id ranges and applies
 * no filter for SHARE.
 */
package com.zenrodor.card;

public enum CardGroupType {
	
	SELF,
    EMULATION,
	RECOMMEND,
	SHARE;
	
}
