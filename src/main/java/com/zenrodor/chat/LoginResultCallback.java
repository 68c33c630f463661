/*
 * Passes a login result to the activity, reached through the click listener, which records the
 * attempt and reports failures.
 */
package com.zenrodor.chat;

import com.zenrodor.util.LoginCallback;

class LoginResultCallback implements LoginCallback {
	final LoginClickListener loginSource;

	LoginResultCallback(LoginClickListener parent) {
		this.loginSource = parent;
	}

	@Override
	public void onResult(boolean success) {
		this.loginSource.activity.onLoginResult(success);
	}
}
