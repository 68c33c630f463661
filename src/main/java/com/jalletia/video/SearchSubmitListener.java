/*
 * Runs a new search from the text typed in the search box.
 */
package com.jalletia.video;

import com.zenrodor.util.ExecutableAction;
import com.zenrodor.util.MyEditText;

class SearchSubmitListener implements ExecutableAction {

	private final MyEditText editText;
	final VideoListActivity activity;

	SearchSubmitListener(VideoListActivity activity, MyEditText editText) {
		this.activity = activity;
		this.editText = editText;
	}

	@Override
	public void execute() {
		activity.searchKey = editText.getText();
		activity.adapter.setSelectedPosition(0);
		// A new key makes VideoListAdapter.parse clear its items and start at page 1; submitting
		// the same key again fetches the next page instead.
		activity.loader.setUrl(activity.searchKey);
	}
}
