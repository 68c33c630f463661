/*
 * Looks up cards in tbl_card_info and builds their image paths and bitmaps. As a CursorQuery it
 * selects every card row and parses each into a CardInfo. The static finders run their own SQL and
 * either read the first row of a raw cursor or fill a list through a row handler.
 */
package com.zenrodor.card;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;

import com.zenrodor.util.AndroidUtils;
import com.zenrodor.util.CursorQuery;
import com.zenrodor.util.Database;

import java.util.ArrayList;

public class CardInfoQuery extends CursorQuery {

	public CardInfoQuery(Context c) {
		super(c);
	}

	public static Bitmap loadThumbnail(String imageId) {
		return AndroidUtils.decodeSampledBitmap(imagePath(imageId), 3);
	}
	
	public static Bitmap loadCroppedImage(String name, boolean cropped) {
		// Decodes with the argument 2, then copies the 80 by 40 region that starts at x 35, y 27.
		Bitmap srcBitmap = AndroidUtils.decodeSampledBitmap(imagePath(name), 2);
		return Bitmap.createBitmap(srcBitmap, 35, 27, 80, 40);
	}

	@Override
	public String getBaseQuery() {
		return "select * from tbl_card_info";
	}
	
	@Override
	public Object parseRow(Cursor c) {
		return CardInfo.fromCursor(c);
	}

	public static boolean existsByName(String name) {
		String sql = "select * from tbl_card_info where name = " + Database.quote(name);
		Cursor c = Database.rawQuery(sql);
		// Only whether a first row exists matters, and the cursor is closed before returning.
		boolean exists = c.moveToNext();
		c.close();
		return exists;
	}
	
	public static CardInfo findByName(String name) {
		String sql = "select * from tbl_card_info where name = " + Database.quote(name);
		Cursor c = Database.rawQuery(sql);
		CardInfo cardInfo = null;
		// Only the first matching row is used; no match returns null.
		if (c.moveToNext()) {
			cardInfo = CardInfo.fromCursor(c);
		}
		c.close();
		return cardInfo;
	}
	
	public static CardInfo findByCardId(String cardId) {
		String sql = "select * from tbl_card_info where card_id = " + Database.quote(cardId);
		Cursor c = Database.rawQuery(sql);
		CardInfo cardInfo = null;
		if (c.moveToNext()) {
			cardInfo = CardInfo.fromCursor(c);
		}
		c.close();
		return cardInfo;
	}
	
	public static String findCardId(String fuzzyCardId) {
		// The argument is used as a LIKE pattern, so % and _ act as wildcards. The first match is
		// returned, or an empty string if there is none.
		String sql = "select card_id from tbl_card_info where card_id like " + Database.quote(fuzzyCardId);
		ArrayList<String> result = new ArrayList<String>();
		Database.query(sql, new CardIdCollector(result));
		return result.size() == 0 ? "" : result.get(0);
	}

	public static ArrayList<CardInfo> searchByName(String name) {
		ArrayList<CardInfo> result = new ArrayList<CardInfo>();
		if (name != null) {
			// Input made only of ASCII letters is treated as pinyin and matched against name_py.
			// Anything else is matched against name, with double quotes doubled. Example: "abc"
			// searches name_py like "%abc%". A null name returns an empty list.
			boolean pyQuery = name.matches("[a-zA-Z]+");
			String sql;
			if (pyQuery) {
				sql = "select * from tbl_card_info where name_py like \"%" + name + "%\"";
			} else {
				sql = "select * from tbl_card_info where name like \"%" + name.replace("\"", "\"\"") + "%\"";
			}
			Database.query(sql, new CardInfoCollector(result));
		}
		return result;
	}

	public static ArrayList<Object> findCards(String[] names) {
		ArrayList<Object> cards = new ArrayList<Object>();
		Database.beginTransaction();
		// The names are card ids here. An id with no card adds null, so the list keeps one entry
		// per input, in the same order. The lookups run between beginTransaction and
		// endTransaction.
		for (int i = 0, namesSize = names.length; i < namesSize; ++i) {
			cards.add(findByCardId(names[i]));
		}
		Database.endTransaction();
		return cards;
	}
	
	/**
	 * Example: "abc" becomes "cards/abc.png".
	 */
	public static String imagePath(String suffix) {
		return "cards/" + suffix + ".png";
	}

}
