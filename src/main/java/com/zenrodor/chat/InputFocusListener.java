/*
 * Focus listener on the chat input box.
 */
package com.zenrodor.chat;

import android.view.View;

import com.zenrodor.util.AndroidUtils;

class InputFocusListener implements View.OnFocusChangeListener {
	final ChatActivity activity;

	InputFocusListener(ChatActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		// Shows the soft keyboard when the box loses focus while the page header lies above the
		// screen.
		if (!hasFocus && this.activity.isHeaderHidden()) {
			AndroidUtils.showSoftInput(this.activity.inputBox.getContext());
		}
	}
}
