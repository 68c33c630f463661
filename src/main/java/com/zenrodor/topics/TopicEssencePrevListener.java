/*
 * Click listener that moves the essence detail pager back to its previous page.
 */
package com.zenrodor.topics;

import android.view.View;

class TopicEssencePrevListener implements View.OnClickListener {
	final TopicEssenceDetailViewPager pager;

	TopicEssencePrevListener(TopicEssenceDetailViewPager pager) {
		this.pager = pager;
	}

	@Override
	public void onClick(View v) {
		pager.previousPage();
	}
}
