/*
 * Holds the usage text and background text for one card, read from tbl_mryp_info by card id.
 */
package com.zenrodor.cards;

import android.database.Cursor;

import com.zenrodor.util.Database;

public class CardUsageInfo {
	/**
	 * Both fields start as empty strings rather than null.
	 */
	String usage = "";
	String msBackground = "";

	public void setUsage(String usage) {
		this.usage = usage;
	}


	public String getMsBackground() {
		return msBackground;
	}

	public void setMsBackground(String msBackground) {
		this.msBackground = msBackground;
	}

	/**
	 * Returns null when no row matches; only the first matching row is read, and the cursor is
	 * closed on both paths.
	 */
	public static CardUsageInfo findByCardId(String cardId) {
		CardUsageInfo info = null;
		// double quotes are doubled so the id stays inside the quoted literal
		Cursor cursor = Database.rawQuery("select usage, ms_background from tbl_mryp_info where card_id = \"" + String.valueOf(cardId).replace("\"", "\"\"") + "\"");
		if (cursor.moveToNext()) {
			info = new CardUsageInfo();
			info.setUsage(Database.getString(cursor, "usage"));
			info.setMsBackground(Database.getString(cursor, "ms_background"));
		}
		cursor.close();
		return info;
	}
}
