/*
 * Login callback for a pending comment: reports the result to the activity, then posts the held
 * comment only if login succeeded.
 */
package com.zenrodor.chat;

import com.zenrodor.util.LoginCallback;
import com.umeng.socialize.bean.UMComment;

class SendResultCallback implements LoginCallback {
	final SendClickListener sendClick;
	private final UMComment comment;

	SendResultCallback(SendClickListener parent, UMComment comment) {
		this.sendClick = parent;
		this.comment = comment;
	}

	@Override
	public void onResult(boolean success) {
		this.sendClick.activity.onLoginResult(success);
		if (success) {
			this.sendClick.activity.postComment(this.sendClick.activity, this.sendClick.activity.chatLoader, this.comment);
		}
	}
}
