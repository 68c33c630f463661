/*
 * One combo record, holding its member card names and an instruction text, loaded by queryByCard
 * from tbl_combo_info.
 */
package com.zenrodor.cards;

import com.zenrodor.util.Database;

import java.util.ArrayList;

public class ComboInfo {

	String cards[];

	public String[] getCards() {
		return cards;
	}

	public void setCards(String cardNames) {
		// The stored list is colon-separated with a leading colon, and element 0 is dropped. For
		// example, ":A:B:" splits into "", "A" and "B", and A and B are kept.
		String[] splits = cardNames.split(":");
		cards = new String[splits.length - 1];
		System.arraycopy(splits, 1, cards, 0, cards.length);
	}

	String instruction;

	public String getInstruction() {
		return instruction;
	}

	public void setInstruction(String instruction) {
		this.instruction = instruction;
	}

	public static ArrayList<ComboInfo> queryByCard(String cardName) {
		ArrayList<ComboInfo> result = new ArrayList<ComboInfo>();
		// double quotes are doubled so the name stays inside the quoted pattern
		String sql = "select cards, instruction from tbl_combo_info where cards like \"%:"
				+ String.valueOf(cardName).replace("\"", "\"\"") + ":%\"";
		// The %:name:% pattern matches the name only as a whole colon-delimited entry.
		Database.query(sql, new ComboInfoRowReader(result));
		return result;
	}
}
