/*
 * Opens TopicListActivity for one card; the card title travels as the list type and the card url
 * as its key.
 */
package com.zenrodor.topics;

import android.view.View;

class TopicCardClickListener implements View.OnClickListener {
	private final String type;
	private final String key;
	final TopicCardGroup owner;

	TopicCardClickListener(TopicCardGroup owner, String title, String key) {
		this.owner = owner;
		this.type = title;
		this.key = key;
	}

	public void onClick(View v) {
		TopicListActivity.start(owner.getContext(), this.type, this.key);
	}
}
