/*
 * Click handler that reruns the topic list load by calling the owner's init again.
 */
package com.zenrodor.topics;

import android.view.View;

class RetryClickListener implements View.OnClickListener {
	final TopicsListView owner;

	RetryClickListener(TopicsListView func) {
		this.owner = func;
	}

	public void onClick(View arg0) {
		owner.init();
	}
}
