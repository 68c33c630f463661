package com.zenrodor.util;

import android.support.v4.view.ViewPager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * When a page is selected, slides the tab indicator from the previous tab to the current one and
 * checks the matching tab button.
 */
class TabPageChangeListener implements ViewPager.OnPageChangeListener {
	final TabHeaderLayout layout;
	
	TabPageChangeListener(TabHeaderLayout layout) {
		this.layout = layout;
	}
	
	@Override
	public void onPageSelected(int position) {
		int cur = layout.viewPager.getCurrentItem();			
		// Offsets are multiples of the indicator's width. Example: going from tab 0 to tab 2 with
		// a 120-pixel indicator slides it from x 0 to 240. fillAfter keeps it there once the 200
		// ms animation ends.
		Animation animation = new TranslateAnimation(
				layout.indicator.getWidth() * layout.selectedIndex,
				layout.indicator.getWidth() * cur,
				0, 0);
		animation.setFillAfter(true);
		animation.setDuration(200);
		layout.indicator.startAnimation(animation);
		layout.tabGroup.checkIndex(cur);
		// Stored last, so the next selection animates from this tab.
		layout.selectedIndex = cur;
	}
	
	@Override
	public void onPageScrollStateChanged(int state) {
	}
	
	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {		
	}
}
