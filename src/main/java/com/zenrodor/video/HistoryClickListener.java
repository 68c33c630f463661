/*
 * Opens HistoryActivity from the home page's context when the "历史" tag is clicked, passing null as
 * the last argument.
 */
package com.zenrodor.video;

import android.view.View;

import com.zenrodor.util.AndroidUtils;

class HistoryClickListener implements View.OnClickListener {
	HistoryClickListener(VideoHomePage homePage) {
		page = homePage;
	}

	final VideoHomePage page;

	@Override
	public void onClick(View v) {
		AndroidUtils.startActivityWith(page.getContext(),
				HistoryActivity.class, null);
	}
}
