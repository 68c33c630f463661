/*
 * Serializable card entry kept in a round: a name and a count. They are copied either from a
 * card's image id and cost, or from a name alone.
 */
package com.zenrodor.jjc;

import java.io.Serializable;

public class CardInfo implements Serializable{
	String name;
	int count;

	public CardInfo(com.zenrodor.card.CardInfo c) {
		name = c.getImageId();
		count = c.getCost();
	}
	
	/**
	 * Used by CardRound.parse; count stays 0 here.
	 */
	public CardInfo(String aname) {
		name = aname;
	}
	
	public String getName() {
		return name;
	}
	
	public int getCount() {
		return count;
	}
}
