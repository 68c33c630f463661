/*
 * Builds a five-tab screen of card groups: a shortcut page with three icon entries, a document
 * view, the user's own groups, and two category lists for emulation and recommendation. The
 * own-groups table is kept in a field so that a successful result from a launched activity can
 * reload it. The category tables are local and use their own listener. Each table page inflates
 * the same layout and starts from the occupation filters.
 */
package com.zenrodor.lscs;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.zenrodor.card.CardGroupType;
import com.zenrodor.card_group.CardGroupTable;
import com.zenrodor.card_group.CardGroupView;
import com.zenrodor.project_util.CardData;
import com.zenrodor.project_util.FilterItem;
import com.zenrodor.util.AndroidUtils;
import com.zenrodor.util.IconText;
import com.zenrodor.util.MyFragmentActivity;
import com.zenrodor.util.TabHeaderLayout;
import com.zenrodor.util.TabItem;

import java.util.ArrayList;

public class CardGroupActivity extends MyFragmentActivity {
	/**
	 * Set only by createSelfPage, which onCreate always calls, so it is already assigned by the
	 * time any activity result arrives.
	 */
	CardGroupTable cardTable;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		disableStatistics();
		setAdEnabled(false);		
		TabHeaderLayout layout = new TabHeaderLayout(this);
		ArrayList<TabItem> list = new ArrayList<TabItem>();
		
		View big = AndroidUtils.inflateView(R.layout.card_group_big);
		
		((IconText)big.findViewById(R.id.cg_big_1)).setItem(AndroidUtils.getStringRes(R.string.big_data), R.drawable.groups, new BigDataClickListener(this));
    	((IconText)big.findViewById(R.id.cg_public_1)).setItem(AndroidUtils.getStringRes(R.string.public_one)+" ", R.drawable.shoucang_fenzu, new PublicPageOneClickListener(this));
    	((IconText)big.findViewById(R.id.cg_public_2)).setItem(AndroidUtils.getStringRes(R.string.public_two), R.drawable.discovery, new PublicPageTwoClickListener(this));
    	
		list.add(new TabItem(R.string.big, big));
		list.add(new TabItem(R.string.documents, new CardGroupView(this)));
		list.add(new TabItem(R.string.myGroups, createSelfPage()));
		list.add(new TabItem(R.string.simulation, createCategoryPage(CardGroupType.EMULATION)));
		list.add(new TabItem(R.string.recommend, createCategoryPage(CardGroupType.RECOMMEND)));
		layout.setTabs(getSupportFragmentManager(), list, 0);
		setContentView(layout);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only RESULT_OK triggers a reload, and only of the own-groups table, whatever the request
		// code; any other result leaves the list as it is.
		switch (resultCode) {
		case Activity.RESULT_OK:
			cardTable.refreshList();
			break;
		default:
			break;
		}
		super.onActivityResult(requestCode, resultCode, data);
	}
	
	public View createSelfPage() {
		View view = AndroidUtils.inflateView(R.layout.fragment_card_links);
		cardTable = (CardGroupTable) view.findViewById(R.id.table);
		cardTable.setMode(CardGroupType.SELF);
		ArrayList<FilterItem> list = CardData.createOccupationFilters();
		cardTable.setData(list);    	
		cardTable.setActionListener(new CardGroupChangeListener(this));
		
		ImageView addView = new ImageView(this);
		addView.setMinimumHeight(AndroidUtils.getDimensionPixelSizeRes(R.dimen.groupAddHeight));
		addView.setImageResource(R.drawable.add);
		addView.setBackgroundResource(R.drawable.shadow_stroke_blue_rounded_corners);
		// The add button is placed as a list footer, so it comes after the last group rather than
		// at a fixed spot.
		addView.setOnClickListener(new CreateCardGroupClickListener(this));
		cardTable.addListFooter(addView);
		
		return view;
	}
    
    public View createCategoryPage(final CardGroupType mode) {
		View view = AndroidUtils.inflateView(R.layout.fragment_card_links);
		CardGroupTable table = (CardGroupTable) view.findViewById(R.id.table);
		table.setMode(mode);
		ArrayList<FilterItem> list = CardData.createOccupationFilters();
		// Emulation pages get two extra text filters ahead of the occupation ones; with n
		// occupation filters the list becomes n + 2, with tokens at index 0 and name at index 1,
		// both matching the name field with like.
		if (mode == CardGroupType.EMULATION) {
			list.add(0, FilterItem.createWithOperator(R.string.tokens, "name", "like"));
			list.add(1, FilterItem.createWithOperator(R.string.name, "name", "like"));
		}
		table.setData(list);    	
		// Category tables use the refresh listener, while the own-groups table uses the change
		// listener.
		table.setActionListener(new CardGroupRefreshListener(this));
		return view;
    }
}
