package com.zenrodor.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;

/**
 * Static holder of one shared database handle. Most methods return quietly or give null when db is
 * not open.
 */
public class Database {
	
	private static SQLiteDatabase db;
	private static String dbPath;
	private static boolean copied = false;
	
	/**
	 * Imports the database from the asset when the file is absent. A stored version other than
	 * "48" makes it import a fresh copy, move the kept rows into it and swap the files. Any
	 * failure can leave db null.
	 */
	public static void open(Context context) {
		dbPath = context.getFilesDir().getAbsolutePath().replace("files", "...") + File.separator;
		final String dbName = dbPath + "...";
		
		if(!(new File(dbName)).exists()) {
			AndroidUtils.logDebug("数据库不存在，尝试导入...");
			File dir = new File(dbPath);
			if(!dir.exists()) {
				dir.mkdir();
			}
			
			if(!importDatabase(context, dbName)) {
				AndroidUtils.logError("数据库导入失败");
				return;
			}

			AndroidUtils.logDebug("数据库成功导入");
		}
		db = SQLiteDatabase.openDatabase(dbName, null, SQLiteDatabase.OPEN_READWRITE);
		// readVersion gives "" when it cannot read tbl_version, so a file without that table also
		// takes the update path.
		String version = readVersion(db);
		
		if(!version.equals("48")) {
			AndroidUtils.logDebug("数据库版本不一致");
			
			final String newDbName = dbPath + "new_lscs";
			if(!importDatabase(context, newDbName)) {
				AndroidUtils.logError("数据库更新失败，无法导入新版本数据库");
				return;
			}
			
			// keep the user's own rows by copying them into the freshly imported database
			db.execSQL("attach '" + newDbName + "' as " + "new_lscs");
			beginTransaction();
			// Only groups with an id above 10000 are copied; the rest come from the new file.
			copyTableRows("tbl_card_group", "new_lscs" + "." + "tbl_card_group", "where card_group_id_int > 10000");
			copyTableRows("tbl_card_group_cards", "new_lscs" + "." + "tbl_card_group_cards", "where card_group_id_int > 10000");
			copyTableRows("tbl_search_key", "new_lscs" + "." + "tbl_search_key", "where is_self != 0");
			endTransaction();
			db.execSQL("detach " + "new_lscs");
			// The old file must be closed and db cleared before it is deleted and the new one is
			// renamed over it.
			db.close();
			db = null;
			
			FileUtil.deletePath(dbName);
			if(!FileUtil.renameFile(newDbName, dbName)) {
				AndroidUtils.logError("数据库更新失败，无法重命名新版本数据库");
				return;
			}
			else {
				AndroidUtils.logDebug("数据库更新成功");
				db = SQLiteDatabase.openDatabase(dbName, null, SQLiteDatabase.OPEN_READWRITE);
			}
		}
	}
	
	/**
	 * Removes the whole dbPath directory, only when copied is true.
	 */
	public static void deleteDatabase() {
		if(copied)
			FileUtil.deletePath(dbPath);
	}
	
	/**
	 * Copies rows over the columns both tables share, skipping id so the target assigns new keys.
	 * With src (id,name,cost) and dst (id,name) this runs "insert into dst(name) select name from
	 * src where ...". It does nothing when no column is shared. where is raw SQL, appended as
	 * given.
	 */
	private static void copyTableRows(String srcTable, String dstTable, String where) {
		String [] srcColumns = getColumnNames(srcTable);
		String [] dstColumns = getColumnNames(dstTable);
		
		StringBuilder columns = new StringBuilder();
		boolean first = true;
		for(int i=0; i<srcColumns.length; i++) {
			if(srcColumns[i].equals("id"))
				continue;
			
			int j;
			for(j=0; j<dstColumns.length; j++) {
				if(dstColumns[j].equals(srcColumns[i]))
					break;
			}
			if(j == dstColumns.length)
				continue;
			
			if(!first)
				columns.append(",");
			columns.append(srcColumns[i]);
			first = false;
		}
		
		if(columns.length() == 0)
			return;
		
		StringBuilder sql = new StringBuilder("insert into " + dstTable + "(");
		sql.append(columns);
		sql.append(") select ");
		sql.append(columns);
		sql.append(" from " + srcTable);
		if(where != null)
			sql.append(" " + where);
		db.execSQL(sql.toString());
	}
	
	/**
	 * "where 0" matches no rows, so the cursor only supplies the column names.
	 */
	private static String [] getColumnNames(String tableName) {
		Cursor cursor = rawQuery("select * from " + tableName + " where 0");
		String [] names = cursor.getColumnNames();
		cursor.close();
		return names;
	}
	
	/**
	 * Copies the asset to dbName and stamps version "48". On failure it also closes and clears the
	 * shared db.
	 */
	private static boolean importDatabase(Context context, String dbName) {
		if(!FileUtil.copyAssetToFile(context, "cards/Master+of+dogs.png", dbName)) {
			AndroidUtils.logError("无法导入数据库");
			if(db != null)
				db.close();
			db = null;
			return false;
		}
		else {
			AndroidUtils.logDebug("成功导入数据库");
			writeVersion(dbName, "48");
		}
		return true;
	}
	
	/**
	 * Creates tbl_version in dbName if needed and inserts a row with version "48".
	 */
	private static void writeVersion(String dbName, String version) {
		SQLiteDatabase db = SQLiteDatabase.openDatabase(dbName, null, SQLiteDatabase.OPEN_READWRITE);
		
		Database.beginTransaction();
		
		String sql = "CREATE TABLE IF NOT EXISTS " + "tbl_version" + " (id INTEGER PRIMARY KEY AUTOINCREMENT," +
				"version" + " TEXT)";
		db.execSQL(sql);
		final ContentValues values = new ContentValues();
        values.put("version", "48");
		db.insert("tbl_version", null, values);
		
		Database.endTransaction();
		
		db.close();
	}
	
	/**
	 * Reads version from the first row. Any exception, such as a missing table, yields "".
	 */
	private static String readVersion(SQLiteDatabase db) {
		try {
			Cursor cursor = db.rawQuery("select " + "version" + " from " + "tbl_version", null);
			cursor.moveToNext();
			String version = Database.getString(cursor, "version");
			cursor.close();
			return version;
		} catch (Exception e) {
			AndroidUtils.logError("无法获取到数据库版本号");
			return "";
		}
	}
	
	/**
	 * Closes and clears db, then removes the files when copied is set.
	 */
	public static void close() {
		if(db != null) {
			db.close();
			db = null;
		}
		deleteDatabase();
	}
	
	/**
	 * Returns null when the database is not open. The caller must close the returned cursor.
	 */
	synchronized public static Cursor rawQuery(String sql) {
		if(db != null) {
			AndroidUtils.logDebug("sql = " + sql);
			return db.rawQuery(sql, null);
		}
		return null;
	}
	
	/**
	 * Calls handler once per row, then closes the cursor. It does nothing when db or handler is
	 * null.
	 */
	synchronized public static void query(String sql, RowHandler handler) {
		if(db == null || handler == null)
			return;
		
		AndroidUtils.logDebug("sql = " + sql);
		Cursor cursor = db.rawQuery(sql, null);
		while(cursor.moveToNext()) {
			handler.onRow(cursor);
		}
		cursor.close();
	}
	
	synchronized public static SQLiteDatabase getDatabase() {
		return db;
	}
	
	public static void beginTransaction() {
		if(db != null)
			db.beginTransaction();
	}
	
	/**
	 * Always marks the transaction successful, so every change since beginTransaction is
	 * committed.
	 */
	public static void endTransaction() {
		if(db != null) {
			db.setTransactionSuccessful();
			db.endTransaction();
		}
	}
	
	public static int queryMax(String table, String column) {
		// The result is aliased to the column name so getInt can find it by name. For an empty
		// table max is NULL, which getInt reads as 0; a database that is not open also gives 0.
		String sql = "select max(" + column + ") as " + column + " from " + table;
		Cursor cursor = rawQuery(sql);
		if(cursor == null)
			return 0;
		int max;
		if(cursor.moveToNext()) {
			max = getInt(cursor, column);
		}
		else
			max = 0;
		cursor.close();
		return max;
	}
	
	/**
	 * Only adds surrounding single quotes; quotes inside text are left as they are.
	 */
	public static String quote(String text) {
		return "'" + text + "'";
	}

    /**
     * Never returns null: null inputs, an unknown column or an SQL NULL all give "".
     */
    public static String getString(Cursor cursor, String column) {
    	if(cursor == null || column == null)
    		return "";
    	
    	final int columnIndex = cursor.getColumnIndex(column);
    	if(columnIndex == -1) {
    		AndroidUtils.logError("failed to find column " + column);
    		return "";
    	}
    	
    	final String result = cursor.getString(columnIndex);
    	return result == null ? "" : result;
    }

	/**
	 * columnNameIndex is a string resource id whose text is the column name.
	 */
	public static String getStringByIndex(Cursor cursor, int columnNameIndex) {
		return getString(cursor, AndroidUtils.getStringRes(columnNameIndex));
	}
	
	/**
	 * Returns -1 for null inputs or an unknown column.
	 */
	public static int getInt(Cursor cursor, String  column) {
		if(cursor == null || column == null)
			return -1;
		
		final int columnIndex = cursor.getColumnIndex(column);
		if(columnIndex == -1) {
			AndroidUtils.logError("failed to find column " + column);
			return -1;
		}
		
		return cursor.getInt(columnIndex);
	}

	public static int getIntByIndex(Cursor cursor, int columnNameIndex) {
		return getInt(cursor, AndroidUtils.getStringRes(columnNameIndex));
	}
}
