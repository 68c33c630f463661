/*
 * A MyTable of search keys backed by a SearchKeyQuery. Rows come from queryOrdered and are shown
 * in a SearchKeyList. Adding or clearing keys writes through the query and then calls refreshList.
 * initQuery must run before use, and its isSelf argument is passed to the query it builds.
 */
package com.zenrodor.video;

import android.content.Context;
import android.util.AttributeSet;

import com.zenrodor.card.SearchKey;
import com.zenrodor.card.SearchKeyQuery;
import com.zenrodor.util.CheckableItem;
import com.zenrodor.util.KeyValueRecord;
import com.zenrodor.util.MyListView;
import com.zenrodor.util.MyTable;

import java.util.ArrayList;

/**
 * 搜索关键字记录表
 *
 */
public class SearchKeyTable extends MyTable {
	/**
	 * This is null until initQuery runs. buildItems, addKeyword and clearHistory need it set first.
	 */
	private SearchKeyQuery query;

	public SearchKeyTable(Context context, AttributeSet attrs) {
		super(context, attrs);
		setHeadVisible(false);
		this.config = CheckableItem.create("id_int", false);
	}

	public void initQuery(boolean isSelf){
		query = new SearchKeyQuery(getContext(), isSelf);
		refreshList();
	}

	@Override
	public ArrayList<Object> buildItems(ArrayList<KeyValueRecord> source,
			CheckableItem config) {
		return query.queryOrdered(source, config);
	}

	/**
	 * 新建搜索关键字列表视图
	 */
	@Override
	public MyListView createListView() {
		return new SearchKeyList(getContext());
	}
	
	public void addKeyword(String key){
		SearchKey k = new SearchKey();
		// Key and name get the same text, so the list shows exactly the string that a click
		// searches for.
		k.setKey(key);
		k.setName(key);
		query.saveKey(k);
		this.refreshList();
	}
	
	public void clearHistory(){
		query.clearSelfKeys();
		this.refreshList();
	}
}
