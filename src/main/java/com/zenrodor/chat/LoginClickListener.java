/*
 * On a tap, starts a login and routes its result to ChatActivity.onLoginResult through
 * LoginResultCallback.
 */
package com.zenrodor.chat;

import android.view.View;

class LoginClickListener implements View.OnClickListener {
	final ChatActivity activity;

	LoginClickListener(ChatActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		this.activity.chatLoader.login(new LoginResultCallback(this));
	}
}
