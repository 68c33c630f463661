/*
 * Tab layout inflated from tab_manager, with a row of radio buttons, an indicator image and a
 * pager. setTabs makes one bold button per TabItem and gives the pager each item's view. Checking
 * a button moves the pager. Selecting a page checks the matching button and slides the indicator,
 * so the two stay in step both ways.
 */
package com.zenrodor.util;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zenrodor.lscs.R;
import com.zenrodor.project_util.SingleCheckedGroup;

import java.util.ArrayList;

public class TabHeaderLayout extends LinearLayout {
	/**
	 * Index the indicator currently sits under; TabPageChangeListener animates from it and then
	 * updates it.
	 */
	int selectedIndex;
	TabViewPager viewPager;
	SingleCheckedGroup tabGroup;
	ImageView indicator;
	public TabHeaderLayout(Context context) {
		super(context);
		initViews();
	}
	
	private void initViews() {
		setOrientation(LinearLayout.VERTICAL);
		View view = AndroidUtils.inflateView(R.layout.tab_manager);
		addView(view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		viewPager = (TabViewPager) view.findViewById(R.id.view_pager);
		tabGroup = (SingleCheckedGroup) view.findViewById(R.id.tab_group);
		indicator = (ImageView) view.findViewById(R.id.indicator);
		viewPager.setOnPageChangeListener(new TabPageChangeListener(this));
		tabGroup.setOnCheckedChangeListener(new TabCheckedListener(this));
	}
	
	public void setTabs(FragmentManager fm, ArrayList<TabItem> items, int selectedIndex) {
		int count = items.size();
		// The indicator's width comes from a layout weight of 3/count, for example 1.0 for three
		// tabs or 0.75 for four.
		indicator.setLayoutParams(new LinearLayout.LayoutParams(
				0, LinearLayout.LayoutParams.WRAP_CONTENT, 3.0f / count));
		
		MyRadioButton[] buttons = new MyRadioButton[count];
		ArrayList<Object> views = new ArrayList<Object>();
		for (int i = 0; i < count; ++i) {
			TabItem item = items.get(i);
			views.add(item.view);
			buttons[i] = MyRadioButton.inflate();
			buttons[i].setText(item.titleResId);
			buttons[i].getPaint().setFakeBoldText(true);
			buttons[i].setTextColor(AndroidUtils.getColorStateListRes(R.drawable.s_t_selected_list));
		}
		
		tabGroup.setColumns(count);
		// The given index is checked here and also passed to the pager, so both start on the same
		// tab.
		tabGroup.addViews(buttons, selectedIndex);
		this.selectedIndex = selectedIndex;
		// An offscreen limit equal to the tab count keeps every page alive once created.
		viewPager.setOffscreenPageLimit(views.size());
		viewPager.setData(fm, views, selectedIndex);
	}
}
