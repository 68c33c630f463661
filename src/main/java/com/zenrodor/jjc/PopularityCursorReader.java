/*
 * Fills a JJCPopularityData from database rows, one row at a time. Each row's name and count
 * become an entry, which is filed into a rank list chosen by the row's type column.
 */
package com.zenrodor.jjc;

import android.database.Cursor;

import com.zenrodor.util.Database;
import com.zenrodor.util.RowHandler;

class PopularityCursorReader implements RowHandler {
	final JJCPopularityData data;
	
	PopularityCursorReader(JJCPopularityData ajjcPopularityData){
		data = ajjcPopularityData;
	}

	@Override
	public void onRow(Cursor cursor) {
		
		PopularityEntry entry = new PopularityEntry(data);
		entry.name = Database.getString(cursor, "name");
		entry.times = Database.getInt(cursor, "times_int");
		String type = Database.getString(cursor, "type");
		
		// A "total" row only sets the overall count and is not listed; a row with any unlisted
		// type is dropped.
		if(type.equals("total")){
			data.totalCount = entry.times;
		}else if(type.equals("hero")){
			data.occupationRanks.add(entry);
		}else if(type.equals("basic")){
			data.basicRanks.add(entry);
		}else if(type.equals("normal")){
			data.normalRanks.add(entry);
		}else if(type.equals("scare")){
			data.rareRanks.add(entry);
		}else if(type.equals("epic")){
			data.epicRanks.add(entry);
		}else if(type.equals("legend")){
			data.legendRanks.add(entry);
		}
	}
}
