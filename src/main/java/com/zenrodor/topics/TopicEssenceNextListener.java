/*
 * Click listener that moves the essence detail pager to its next page.
 */
package com.zenrodor.topics;

import android.view.View;

class TopicEssenceNextListener implements View.OnClickListener {
	final TopicEssenceDetailViewPager pager;

	TopicEssenceNextListener(TopicEssenceDetailViewPager pager) {
		this.pager = pager;
	}

	@Override
	public void onClick(View v) {
		pager.nextPage();
	}
}
