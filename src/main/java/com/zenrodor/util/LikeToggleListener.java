package com.zenrodor.util;

import android.view.View;

class LikeToggleListener implements View.OnClickListener
{
	final UMLikeView view;
	
	LikeToggleListener(UMLikeView view)
	{
		this.view = view;
	}
	
	@Override
	public void onClick(View v)
	{
		// Does nothing unless liked is true, then requires login before reinitialising views.
		if(view.liked==false)
			return;
		
		if(LoginChecker.isLoggedIn(view.getContext()))
			view.initViews();
		else
			LoginChecker.showLoginPrompt();
	}
}
