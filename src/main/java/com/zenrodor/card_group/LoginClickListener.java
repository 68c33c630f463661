/*
 * Starts login through the view's SocialCommentHelper and routes the result back through
 * LoginResultCallback.
 */
package com.zenrodor.card_group;

import android.view.View;

class LoginClickListener implements View.OnClickListener
{
	final CardGroupView view;
	LoginClickListener(CardGroupView view)
	{
		this.view = view;
	}
	
	@Override
	public void onClick(View v) 
	{
		view.commentLoader.login(new LoginResultCallback(this));			
	}
}
