/*
 * Reads and writes the cards that belong to one card group. As a CursorQuery it joins
 * tbl_card_group_cards, filtered by the id given to setGroupId, with tbl_card_info, and turns each
 * row into a CardInfo that carries its amount. The static helpers insert, delete and load rows of
 * the link table directly. setGroupId must run before a query, and loadCards does this.
 */
package com.zenrodor.card;

import android.content.Context;
import android.database.Cursor;

import com.zenrodor.util.CursorQuery;
import com.zenrodor.util.Database;

import java.util.ArrayList;

public class CardGroupCards extends CursorQuery {

	private String groupId;
	
	public CardGroupCards(Context c) {
		super(c);
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	@Override
	public String getBaseQuery() {
		// The inner join drops any group entry whose name has no row in tbl_card_info.
		return "select b.*, a.amount amount from (" +
				"select amount, name from tbl_card_group_cards where card_group_id_int=" + Database.quote(this.groupId) + ") a " +
				"inner join tbl_card_info b on a.name=b.name";
	}
	
	@Override
	public Object parseRow(Cursor c) {
		CardInfo cardInfo = CardInfo.fromCursor(c);
		// fromCursor leaves amount at 0, so it is taken here from the amount column of the link
		// table.
		cardInfo.setAmount(Database.getInt(c, "amount"));
		return cardInfo;
	}

	public static void insertCards(int groupIdInt,
			ArrayList<Object> cards) {
		// Each element must be a CardInfo because it is cast before insertion, and one insert
		// statement runs per card.
		int cardsSize = cards.size();
		for (int i = 0; i < cardsSize; ++i) {
			insertCard(groupIdInt, (CardInfo)cards.get(i));
		}
	}

	private static void insertCard(int groupIdInt,
			CardInfo cardInfo) {
		String sql = "insert into tbl_card_group_cards (card_group_id_int, name, amount) values (" 
				+ groupIdInt + ", " 
				+ Database.quote(cardInfo.getName()) + ", "
				+ cardInfo.getAmount() + 
				");";
		Database.getDatabase().execSQL(sql);
	}

	public static void deleteCards(String groupId) {
		// Removes every card row of the group; the id goes into the SQL as given.
		String sql = "delete from tbl_card_group_cards where card_group_id_int=" + groupId;
		Database.getDatabase().execSQL(sql);
	}

	public static ArrayList<Object> loadCards(Context context, String groupId) {
		CardGroupCards groupCards = new CardGroupCards(context);
		groupCards.setGroupId(groupId);
		return groupCards.queryAll();
	}

}
