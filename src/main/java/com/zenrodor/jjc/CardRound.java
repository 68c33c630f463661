/*
 * Holds one round of picked cards and its score, and converts it to and from the '#'-separated
 * text line used inside GameRecord's encoded form.
 */
package com.zenrodor.jjc;

import java.io.Serializable;
import java.util.ArrayList;

import com.zenrodor.project_util.CardData;

public class CardRound implements Serializable{
	ArrayList<CardInfo> cards;
	int roundScore;
	
	public ArrayList<CardInfo> getCards() {
		return cards;
	}
	
	public void addCard(CardInfo card){
		cards.add(card);
	}
	
	public int getRoundScore() {
		return roundScore;
	}
	
	public void setRoundScore(int roundScore) {
		this.roundScore = roundScore;
	}
	
	public int getCardValue(int i){
		return cards.get(i).getCount();
	}
	
	public CardRound(){
		cards = new ArrayList<CardInfo>();
		roundScore = 0;
	}
	
	/**
	 * Writes the score first, then each card name after a '#'; score 5 with cards a, b, c gives
	 * "5#a#b#c".
	 */
	public String encode(){
		StringBuilder sb = new StringBuilder();
		sb.append(roundScore);
		
		int size = cards.size();
		for(int i = 0; i < size; i++){
			sb.append("#").append(cards.get(i).getName());
		}
		
		return sb.toString();
	}
	
	/**
	 * Reads exactly three cards after the score and passes each through CardData.decodeWildcard. A
	 * line with fewer than three '#' fields throws ArrayIndexOutOfBoundsException, and a
	 * non-numeric score throws NumberFormatException.
	 */
	public static CardRound parse(String line){
		
		CardRound r = new CardRound();
		String[] attrs = line.split("#");
		r.setRoundScore(Integer.valueOf(attrs[0]));
		for(int i = 0 ; i < 3; i++){
			String name = CardData.decodeWildcard(attrs[i + 1]);
			CardInfo card = new CardInfo(name);
			r.cards.add(card);
		}
		
		return r;
	}
}
