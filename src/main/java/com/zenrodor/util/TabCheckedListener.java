package com.zenrodor.util;

import android.widget.RadioGroup;

/**
 * When a tab button is checked, finds its index in the tab group and moves the pager to that page.
 */
class TabCheckedListener implements RadioGroup.OnCheckedChangeListener {
	final TabHeaderLayout layout;
	
	TabCheckedListener(TabHeaderLayout layout) {
		this.layout = layout;
	}
	
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		int index = layout.tabGroup.indexOfId(checkedId);
		layout.viewPager.setCurrentItem(index);
	}
}
