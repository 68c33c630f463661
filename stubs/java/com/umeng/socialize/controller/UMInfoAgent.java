// Stand-in for the Umeng social SDK's UMInfoAgent: whether the local user has signed in through
// UMSocialService.showLoginDialog in this process.
package com.umeng.socialize.controller;

import android.content.Context;

public class UMInfoAgent {
	static final String USER_NAME = "本机用户";
	static final String USER_ICON = "http://fake_icon";
	static boolean loggedIn = false;

	public static boolean isLogin(Context context) {
		return loggedIn;
	}
}
