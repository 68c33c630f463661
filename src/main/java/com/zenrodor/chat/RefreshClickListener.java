/*
 * Handler for the refresh button.
 */
package com.zenrodor.chat;

import android.view.View;

class RefreshClickListener implements View.OnClickListener {
	final ChatActivity activity;

	RefreshClickListener(ChatActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Drops input focus before the list is reloaded from its start.
		this.activity.inputBox.clearFocus();
		this.activity.refresh();
	}
}
