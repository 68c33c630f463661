/*
 * Forwards the login result to CardGroupView.onLoginResult, reached through the click listener
 * that created it.
 */
package com.zenrodor.card_group;

import com.zenrodor.util.LoginCallback;

class LoginResultCallback implements LoginCallback
{
	final LoginClickListener clickListener;
	
	LoginResultCallback(LoginClickListener clickListener)
	{
		this.clickListener = clickListener;
	}
	
	@Override
	public void onResult(boolean loggedIn) 
	{
		clickListener.view.onLoginResult(loggedIn);
	}
	
}
