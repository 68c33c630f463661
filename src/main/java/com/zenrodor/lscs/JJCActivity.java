/*
 * Builds the arena section: a titled page holding a centered, rounded panel with a two-column grid
 * menu of four icon entries.
 */
package com.zenrodor.lscs;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.zenrodor.util.MyActivity;
import com.zenrodor.util.MyPage;
import com.zenrodor.util.NamedValue;

import java.util.ArrayList;

public class JJCActivity extends MyActivity {
	/**
	 * These are the menu labels; their place in the grid is set by the order in which they are
	 * added below, not by the order declared here.
	 */
	final String simulationTitle = "抓牌模拟";
	final String historyTitle = "历史记录";
	final String shareTitle = "炉友分享";
	final String statsTitle = "人气统计";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		disableStatistics();
		setAdEnabled(false);
		setContentView(R.layout.jjc);
		MyPage jjcPage = (MyPage)findViewById(R.id.jjc);
		jjcPage.setTitle("竞技场");
		
		//制作菜单
		ArrayList<NamedValue> menuItems = new ArrayList<NamedValue>();
		menuItems.add(new NamedValue(simulationTitle, R.drawable.gears));		
		menuItems.add(new NamedValue(shareTitle, R.drawable.databases));
		menuItems.add(new NamedValue(historyTitle, R.drawable.list));		
		menuItems.add(new NamedValue(statsTitle, R.drawable.stats));
				
		JJCMenuGridView gridView = new JJCMenuGridView(this, this);				
		// With four items and two columns, the menu lays out as two rows of two.
		gridView.setDataWithColumns(menuItems, 2);
		
		LinearLayout panel = new LinearLayout(this);		
		// The grid wraps its content, so the panel's center gravity can center it.
		panel.addView(gridView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		panel.setGravity(Gravity.CENTER);
		panel.setBackgroundResource(R.drawable.round_corners);
		
		// The panel, not the grid, is added to the page, so the rounded background frames the
		// menu.
		jjcPage.addContent(panel);			
	}
}
