/*
 * Vertical table made of a TableHead row above a MyListView supplied by the subclass. setData
 * fills the head with filter items and a click listener bound to this table. reload then collects
 * the head's filters into items, and refreshList turns items and the current config into rows
 * through the subclass's buildItems. setConfig and replaceListView also rebuild the rows.
 */
package com.zenrodor.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.zenrodor.lscs.R;
import com.zenrodor.project_util.CardData;
import com.zenrodor.project_util.FilterItem;
import com.zenrodor.project_util.TableHead;

import java.util.ArrayList;
import java.util.List;

public abstract class MyTable extends LinearLayout {

	private ArrayList<KeyValueRecord> items;
	protected MyListView listView;
	TableHead head;
	protected CheckableItem config;

	protected String[] splitText(String text) {
		return CardData.getOptionsFor(text);
	}

	public MyTable(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(LinearLayout.VERTICAL);
		
		config = CheckableItem.create("occupation_py", true);
		
		head = (TableHead) AndroidUtils.inflateView(R.layout.table_head);
		addView(head, LayoutParams.MATCH_PARENT, AndroidUtils.getDimensionPixelSizeRes(R.dimen.touch_button_height));

		// createListView runs inside this constructor, before any subclass field initializers, so
		// an implementation cannot depend on the subclass's own fields.
		setListView(createListView());
	}

	public void addListFooter(View footer) {
		if (footer != null && listView != null) {
			listView.addFooter(footer);
		}
	}
	
	public void setHeadVisible(boolean visible) {
		if (head != null) {
			AndroidUtils.setViewGone(head, !visible);
		}
	}
	
	protected abstract ArrayList<Object> buildItems(ArrayList<KeyValueRecord> items, CheckableItem config);

	public void setConfig(CheckableItem config) {
		this.config = config;
		refreshList();
	}
	
	public CheckableItem getConfig() {
		return config;
	}
	
	public abstract MyListView createListView();
	
	private void setListView(MyListView view) {
		if (view != null) {
			listView = view;
			addView(listView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		}
	}
	
	public void replaceListView(MyListView listView) {
		removeView(this.listView);
		this.listView = null;
		
		setListView(listView);
		refreshList();
	}
	
	public void setData(List<FilterItem> headData) {
		head.populate(headData, new TableHeadClickListener(this));
		head.refreshStyles();
		
		reload();
	}
	
	void reload() {
		items = head.collectFilters();
		refreshList();
	}

	/**
	 * items stays null until setData has run, so buildItems is handed null if setConfig or
	 * replaceListView rebuilds the rows first.
	 */
	public void refreshList() {
		listView.setData(buildItems(items, config));
	}
}
