/*
 * Three-page card-group editor: analysis, selected cards and the full edit table, each in a MyPage
 * container with a save tab. The listener classes read the shared fields. Once all three pages
 * exist, refreshTables loads the cards and gives the selected table the edit table's
 * SelectionState, so both lists edit one selection. Count listeners then keep the tables, the
 * analyzer and the titles in step.
 */
package com.zenrodor.self_card_group;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenrodor.lscs.R;
import com.zenrodor.card.CardGroup;
import com.zenrodor.card.CardGroupType;
import com.zenrodor.card_group.CardGroupAnalyze;
import com.zenrodor.project_util.CardData;
import com.zenrodor.project_util.FilterItem;
import com.zenrodor.util.AndroidUtils;
import com.zenrodor.util.MyPage;
import com.zenrodor.util.MyViewPager;
import com.zenrodor.util.TagView;

import java.util.ArrayList;

public class SelfCardsCreateViewPager extends MyViewPager {
	private TextView selectedTitle;
	private TextView editTitle;
	private TextView analyzeTitle;
	CardGroup cardGroupData;
	FragmentActivity activity;
	SelfCardsEditTable editTable;
	SelfCardsSelectedTable selectedTable;
	CardGroupAnalyze analyzer;
	/**
	 * String id: "-1" for a new group; otherwise the stored group whose cards are loaded and
	 * replaced on save.
	 */
	String groupId;

	public SelfCardsCreateViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.setOffscreenPageLimit(2);
		cardGroupData = new CardGroup();
	}
	
	/**
	 * Name and occupation are set before setData because building the edit page reads the
	 * occupation for its filters.
	 */
	public void initialize(FragmentActivity activity, ArrayList<Object> pageContents, int currentPage, 
			String name, String type, String groupId) {
		this.activity = activity;
		cardGroupData.setName(name);
		cardGroupData.setOccupation(type);
		this.setData(this.activity.getSupportFragmentManager(), pageContents, currentPage);
		this.groupId = groupId;
	}

	public View createSelectedPage(LayoutInflater inflater, ViewGroup container) {
		// 第二个页面对应的视图
		View pageView = inflater.inflate(R.layout.single_container, null);
		MyPage page = (MyPage) pageView;
		selectedTitle = page.titleView;
		// Adds the save tab. The error icon jumps to the edit page and the progress icon to the
		// analysis page.
		page.addTab(createSaveButton());
		page.errorIcon.setOnClickListener(new GoToPageThreeListener(this));
		page.progressIcon.setOnClickListener(new GoToPageOneListener(this));
		
		View content = page.inflateContent(R.layout.self_cards_selected);
		selectedTable = (SelfCardsSelectedTable) content.findViewById(R.id.table);
		// Clicks in this list refresh the edit table so its per-card counts follow.
		selectedTable.setListener(new EditTableChangeListener(this));
		return pageView;
	}
	
	public View createEditPage(LayoutInflater inflater, ViewGroup container) {
		// 编辑页面对应的视图
		View pageView = inflater.inflate(R.layout.single_container, null);
		MyPage page = (MyPage) pageView;
		editTitle = page.titleView;
		AndroidUtils.setViewGone(page.errorIcon, true);
		page.progressIcon.setOnClickListener(new GoToPageTwoListener(this));
		View content = page.inflateContent(R.layout.self_cards_edit);
		editTable = (SelfCardsEditTable) content.findViewById(R.id.table);
		// Clicks in the edit list rebuild the selected list through SelectedTableChangeListener.
		editTable.setListener(new SelectedTableChangeListener(this));
		ArrayList<FilterItem> filters = CardData.createDefaultFilters();
		// Narrows the occupation filter options to this group's occupation.
		FilterItem.setOccupationOptions(filters, cardGroupData.getOccupation());
		editTable.setData(filters);
		page.addContent(CardData.createSortButton(getContext(), editTable, page.bodyLayout));
		page.addTab(createSaveButton());
		return pageView;
	}

	public View createAnalyzePage(LayoutInflater inflater, ViewGroup container) {
		// 卡组分析页面对应的视图
		View pageView = inflater.inflate(R.layout.single_container, null);
		MyPage page = (MyPage) pageView;
		page.addTab(createSaveButton());
		page.hideProgressIcon();
		// No progress icon here; the error icon leads back to the selected page.
		page.errorIcon.setOnClickListener(new GoToPageTwoFromAnalyzeListener(this));
		
		View content = page.inflateContent(R.layout.zoomable_scroll_view);
		analyzer = (CardGroupAnalyze) content.findViewById(R.id.zoomable_scroll_view);
		analyzeTitle = page.titleView;
		return pageView;
	}
	
	// 每个页面对应的视图会调用一次
	@Override
	public View createPageView(LayoutInflater inflater, ViewGroup container, Object pageContent) {
		View pageView = null;
		switch((PageIndex)pageContent) {
		case PAGE_INDEX_FIRST:
			pageView = createAnalyzePage(inflater, container);
			break;
		case PAGE_INDEX_SECOND:
			pageView = createSelectedPage(inflater, container);
			break;
		case PAGE_INDEX_THIRD:
			pageView = createEditPage(inflater, container);
			break;
		}
		// Runs after each page build; refreshTables does nothing until all three pages exist.
		refreshTables();
		return pageView;
	}

	public boolean isEdited() {
		return editTable.isEdited();
	}

	//完成编辑，保存套牌的视图
	private TagView createSaveButton() {
		TagView saveButton = new TagView(getContext(), "保存"); 
		saveButton.setOnClickListener(new SaveGroupClickListener(this));
		return saveButton;
	}
	
	public void updateTitles(int count) {
		// The analysis page reuses the selected table's title format.
		analyzeTitle.setText(selectedTable.formatTitle(count));
		editTitle.setText(editTable.formatTitle(count));
		selectedTitle.setText(selectedTable.formatTitle(count));
	}
	
	private void refreshTables() {
		if(selectedTable == null || analyzer == null || editTable == null)
			return;
		editTable.loadCards(groupId, cardGroupData.getOccupation());
		// Hands over the same SelectionState object, so clicks in either list change one map and
		// one count.
		selectedTable.setSelection(editTable.getSelection());
		selectedTable.refresh();
		analyzer.setData(cardGroupData, selectedTable.getSelectedCards(), CardGroupType.SELF);
		// The count starts from the amounts loaded from the saved group, or zero for a new one.
		updateTitles(editTable.getSelectionCount());
	}
}
