package com.zenrodor.util;

import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;

/**
 * Subclasses supply the base SQL and turn each row into an object. One results list is shared by
 * every query on the instance.
 */
public abstract class CursorQuery {
	private ArrayList<Object> results;
	
	public CursorQuery(Context context) {
		results = new ArrayList<Object>();
	}
	
	abstract public Object parseRow(Cursor cursor);
	abstract public String getBaseQuery();
	
	public ArrayList<Object> queryOrdered(ArrayList<KeyValueRecord> querys, CheckableItem order) {
		// order's text names the column; checked sorts ascending, unchecked descending.
		String sql = getBaseQuery() + " " + buildWhereClause(querys) + " order by " + order.getText() + (order.isChecked() ? " asc" : " desc");
		return runQuery(sql);
	}
	
	public ArrayList<Object> queryAll() {
		return runQuery(getBaseQuery());
	}
	
	/**
	 * Clears and refills the same list, so a list returned earlier changes too.
	 */
	private ArrayList<Object> runQuery(String sql) {
		AndroidUtils.logDebug("query data : " + sql);
		results.clear();
		Cursor cursor = Database.rawQuery(sql);
		while(cursor.moveToNext()) {
			results.add(parseRow(cursor));
		}
		cursor.close();
		return results;
	}
	
	public ArrayList<Object> getResults() {
		return results;
	}

	/**
	 * Joins records with "and". "like" matches a substring, "in" lists quoted values, and any
	 * other operator is used as it is. Key "cost", operator "=", value 3 gives " where cost='3'".
	 * A null or empty list gives "".
	 */
	public String buildWhereClause(ArrayList<KeyValueRecord> querys) {
		if(querys == null)
			return "";
		
		final int querysize = querys.size();
		if(querysize == 0)
			return "";
		
		final StringBuilder result = new StringBuilder();
		
		for(int i=0; i<querysize; i++) {
			final KeyValueRecord record = querys.get(i);
			
			if(i == 0) {
				result.append(" where ");
			}
			else {
				result.append(" and ");
			}
			result.append(record.key);

			// single quotes in values are doubled so they stay inside the SQL string literal
			if("like".equals(record.operator)) {
				result.append(" like '%");
				result.append(String.valueOf(record.value).replace("'", "''"));
				result.append("%'");
			}
			else if("in".equals(record.operator)) {
				result.append(" in (");
				int size = record.values.size();
				for(int j=0; j<size; j++) {
					if(j != 0)
						result.append(",");
					result.append("'");
					result.append(String.valueOf(record.values.get(j)).replace("'", "''"));
					result.append("'");
				}
				result.append(")");
			}
			else {
				result.append(record.operator);
				result.append("'");
				result.append(String.valueOf(record.value).replace("'", "''"));
				result.append("'");
			}
		}
		
		return result.toString();
	}
}
