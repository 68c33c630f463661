/*
 * Clear action for the search box: empties its text and requests input focus again so a new query
 * can be typed.
 */
package com.zenrodor.cards;

import com.zenrodor.util.ExecutableAction;
import com.zenrodor.util.MyEditText;

class SearchClearCallback implements ExecutableAction {
	private final MyEditText searchBox;
	final CardQueryActivity activity;

	SearchClearCallback(CardQueryActivity act, MyEditText searchBox) {
		this.activity = act;
		this.searchBox = searchBox;
	}

	@Override
	public void execute() {
		this.searchBox.setText("");
		this.searchBox.requestInputFocus();
	}
}
