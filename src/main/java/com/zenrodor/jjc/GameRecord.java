/*
 * A full arena pick session: total score, a name, and its rounds. Its newline-separated text form
 * is what gets shared online and read back by the network list.
 */
package com.zenrodor.jjc;

import java.io.Serializable;
import java.util.ArrayList;

public class GameRecord implements Serializable{
	int score;
	String name;
	ArrayList<CardRound> rounds;
	
	public GameRecord(){
		rounds = new ArrayList<CardRound>();
	}
	
	public int getScore() {
		return score;
	}
	
	public void setScore(int score) {
		this.score = score;
	}
	
	public ArrayList<CardRound> getRounds() {
		return rounds;
	}
	
	public String getName() {
		return name;
	}
	
	public void setName(String name) {
		this.name = name;
	}
	
	/**
	 * Round numbers are 1-based: getRound(1) returns the first stored round.
	 */
	public CardRound getRound(int i){
		return rounds.get(i - 1);
	}
	
	public int getRoundCount(){
		return rounds.size();
	}
	
	public String encode(){
		StringBuilder sb = new StringBuilder();
		sb.append(score);
		sb.append("\n").append(name);
		
		int size = rounds.size();
		for(int i = 0; i < size; i++){
			sb.append("\n").append(rounds.get(i).encode());
		}
		
		return sb.toString();
	}
	
	/**
	 * Expects the score on the first line and the name on the second. With parseAllRounds it reads
	 * exactly 30 more round lines, so content shorter than 32 lines throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static GameRecord parse(String content, boolean parseAllRounds){
		
		GameRecord g = new GameRecord();
		String[] attrs = content.split("\n");
		
		g.setScore(Integer.valueOf(attrs[0]));
		g.setName(attrs[1]);
		
		if(parseAllRounds){
			
			for(int i = 0; i < 30; i++){
				CardRound round = CardRound.parse(attrs[i + 2]);
				g.rounds.add(round);
			}
		}
		
		return g;
	}
}
