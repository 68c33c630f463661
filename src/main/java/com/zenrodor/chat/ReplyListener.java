/*
 * Prepares the input box for a reply: clears it, sets a hint naming the user, and stores a
 * coloured quote of the user and their comment in the box's tag.
 */
package com.zenrodor.chat;

import com.zenrodor.util.AndroidUtils;

class ReplyListener implements ReplySubmitListener {
	final ChatActivity activity;

	ReplyListener(ChatActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSubmit(String user, String comment) {
		this.activity.inputBox.setText("");
		String hint = "回复 " + user;
		StringBuilder message = new StringBuilder();
		AndroidUtils.appendFontTag(message, "#663300", user + " : ");
		message.append(comment);
		this.activity.inputBox.setHint(hint);
		// The tag holds the quote in HTML; SendClickListener reads it back as the quoted part of
		// the next comment.
		this.activity.inputBox.setTag(message.toString());
		this.activity.inputBox.requestFocus();
		// The keyboard opens only while the header is still visible.
		if (!this.activity.isHeaderHidden()) {
			AndroidUtils.showSoftInput(this.activity.inputBox.getContext());
		}
	}
}
