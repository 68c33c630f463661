/*
 * Lists and saves search keys in tbl_search_key. The constructor chooses user-saved keys (is_self
 * not 0) or the other keys (is_self 0), buildWhereClause adds that condition to every query, and
 * parseRow maps rows to SearchKey. saveKey and clearSelfKeys change only user-saved rows.
 */
package com.zenrodor.card;

import android.content.Context;
import android.database.Cursor;

import com.zenrodor.util.CursorQuery;
import com.zenrodor.util.Database;
import com.zenrodor.util.KeyValueRecord;

import java.util.ArrayList;

public class SearchKeyQuery extends CursorQuery {

	ArrayList<KeyValueRecord> conditions;

	public SearchKeyQuery(Context c, Boolean isSelf) {
		super(c);
		// When isSelf is true, rows whose is_self is not 0 are selected; when it is false, rows
		// whose is_self is 0 are selected.
		String operator = isSelf ? "!=" : "=";
		this.conditions = new ArrayList<KeyValueRecord>();
		this.conditions.add(KeyValueRecord.of("is_self", operator, "0"));
	}

	@Override
	public String getBaseQuery() {
		return "select * from tbl_search_key";
	}
	
	@Override
	public String buildWhereClause(ArrayList<KeyValueRecord> constraints) {
		if (constraints == null) {
			return super.buildWhereClause(this.conditions);
		} else {
			// The condition is appended to the list passed in, so this call changes the caller's
			// list.
			constraints.addAll(this.conditions);
			return super.buildWhereClause(constraints);
		}
	}
	
	@Override
	public Object parseRow(Cursor c) {
		SearchKey key = new SearchKey();
		key.setName(Database.getString(c, "name"));
		key.setKey(Database.getString(c, "key"));
		key.setIdInt(Database.getString(c, "id_int"));
		return key;
	}

	private boolean selfKeyExists(String key) {
		String sql = "select key from tbl_search_key where is_self != 0 and key = " + Database.quote(key);
		Cursor c = Database.rawQuery(sql);
		boolean exists = c.moveToNext();
		c.close();
		return exists;
	}

	public void saveKey(SearchKey key) {
		// The new id is taken before the check. An existing user key with the same key text gets
		// this id instead of a second row; otherwise a new row is inserted with is_self "1".
		int nextId = nextId();
		String sql;
		if (selfKeyExists(key.getKey())) {
	        sql = "update tbl_search_key set id_int=" + nextId + " where is_self != 0 and key=" + Database.quote(key.getKey());
		} else {
			sql = "insert into tbl_search_key (name, key, is_self, id_int) values (" 
					+ Database.quote(key.getName()) + ", " 
					+ Database.quote(key.getKey()) + ", " 
					+ Database.quote("1") + ", " 
					+ nextId + 
					");";
		}
		Database.getDatabase().execSQL(sql);
	}

	public static int nextId() {
		// The maximum covers every row, user-saved or not. A maximum below 10000 is raised to
		// 10000, so the first id is 10001.
		int max = Database.queryMax("tbl_search_key", "id_int");
		if (max < 10000) {
			max = 10000;
		}
		return max + 1;
	}

	public void clearSelfKeys() {
		Database.getDatabase().execSQL("delete from tbl_search_key where is_self != 0");
	}

}
