/*
 * Builds a tabbed topics screen with four sections, each tab pairing a string-resource title with
 * a layout resource. Statistics and ads are turned off before any content is set. The list order
 * fixes the tab positions; the final 0 makes the first tab (news) selected at start.
 */
package com.zenrodor.lscs;

import android.os.Bundle;

import com.zenrodor.util.MyFragmentActivity;
import com.zenrodor.util.TabHeaderLayout;
import com.zenrodor.util.TabItem;

import java.util.ArrayList;

public class TopicsActivity extends MyFragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		disableStatistics();
		setAdEnabled(false);
		TabHeaderLayout layout = new TabHeaderLayout(this);
		
		ArrayList<TabItem> tabs = new ArrayList<TabItem>();
		tabs.add(new TabItem(R.string.topic_section_news, R.layout.news));
		tabs.add(new TabItem(R.string.topic_section_strategic, R.layout.strategic));
		tabs.add(new TabItem(R.string.topic_section_discuss, R.layout.discuss));
		tabs.add(new TabItem(R.string.topic_section_pvp, R.layout.pvp));
		// Tabs are attached through the support fragment manager, so each tab's layout is hosted
		// in a fragment.
		layout.setTabs(getSupportFragmentManager(), tabs, 0);
		
		setContentView(layout);
    }

}
