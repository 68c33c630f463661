/*
 * Lists card groups from tbl_card_group and manages their rows. The constructor turns a
 * CardGroupType into id range filters, and buildWhereClause adds those filters to any caller
 * constraints. parseRow maps each row to a CardGroup, and static helpers insert, rename and delete
 * groups and pick the next id for a user group.
 */
package com.zenrodor.card;

import android.content.Context;
import android.database.Cursor;

import com.zenrodor.util.CursorQuery;
import com.zenrodor.util.Database;
import com.zenrodor.util.KeyValueRecord;

import java.util.ArrayList;

public class CardGroupQuery extends CursorQuery {

	ArrayList<KeyValueRecord> filters = new ArrayList<KeyValueRecord>();

	public CardGroupQuery(Context c, CardGroupType type) {
		super(c);
		// Ranges by id: SELF is above 10000, RECOMMEND below 5000, and EMULATION strictly between
		// 5000 and 10000. SHARE adds no filter, so it lists every group. Ids of exactly 5000 or
		// 10000 fall into no typed range.
		switch (type) {
		case SELF:
			filters.add(KeyValueRecord.of("card_group_id_int", ">", String.valueOf(10000)));
			break;
		case RECOMMEND:
			filters.add(KeyValueRecord.of("card_group_id_int", "<", String.valueOf(5000)));
			break;
        case EMULATION:
            filters.add(KeyValueRecord.of("card_group_id_int", ">", String.valueOf(5000)));
            filters.add(KeyValueRecord.of("card_group_id_int", "<", String.valueOf(10000)));
            break;
		default:
			break;
		}
	}

	@Override
	public String getBaseQuery() {
		return "select * from tbl_card_group";
	}
	
	@Override
	public String buildWhereClause(ArrayList<KeyValueRecord> constraints) {
		if (constraints == null) {
			return super.buildWhereClause(filters);
		} else {
			// Copies the caller's constraints before adding the type filters, so the list passed
			// in is left unchanged.
			ArrayList<KeyValueRecord> all = new ArrayList<KeyValueRecord>(constraints);
			all.addAll(filters);
			return super.buildWhereClause(all);
		}
	}
	
	@Override
	public Object parseRow(Cursor c) {
		// Pinyin columns are not read, so namePinyin stays null on groups built here.
		CardGroup group = new CardGroup();
		group.setName(Database.getString(c, "name"));
		group.setOccupation(Database.getString(c, "occupation"));
		group.setGroupId(Database.getString(c, "card_group_id_int"));
		group.setTacticalAnalysis(Database.getString(c, "tactical_analysis"));
		return group;
	}

	public static void insertGroup(int groupIdInt, CardGroup group) {
		// The two pinyin columns are stored as empty strings.
		String sql = "insert into tbl_card_group (card_group_id_int, name, name_py, occupation, occupation_py) values ("
				+ groupIdInt + ", " 
				+ Database.quote(group.getName()) + ", " 
				+ "'', " 
				+ Database.quote(group.getOccupation()) + ", " 
				+ "'');";
		Database.getDatabase().execSQL(sql);
	}

	// User-created groups use ids above 10000.
	public static int nextGroupId() {
		// Example: if the largest id is 9000, max is raised to 10000 and 10001 is returned; if it
		// is 10005, the result is 10006.
		int max = Database.queryMax("tbl_card_group", "card_group_id_int");
		if (max < 10000) {
			max = 10000;
		}
		return max + 1;
	}

	public static void renameGroup(String groupId, String name) {
		if (name != null) {
			// Single quotes in the name are doubled for the SQL literal. A null name leaves the
			// row unchanged.
			String sql = "update tbl_card_group set name='"
					+ name.replace("'", "''") + "' where card_group_id_int=" + groupId;
			Database.getDatabase().execSQL(sql);
		}
	}

	public static void deleteGroup(String groupId) {
		String sql = "delete from tbl_card_group where card_group_id_int=" + groupId;
		Database.getDatabase().execSQL(sql);
	}

}
