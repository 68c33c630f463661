package com.zenrodor.util;

import android.view.View;

class LikeClickListener implements View.OnClickListener
{
	final UMLikeView view;
	
	LikeClickListener(UMLikeView view)
	{
		this.view = view;
	}

	@Override
	public void onClick(View v)
	{
		// Does nothing until the like entity has loaded, then requires login before toggling the like.
		if(view.loaded==false)
			return;
		
		if(LoginChecker.isLoggedIn(view.getContext()))
			view.toggleLike();
		else
			LoginChecker.showLoginPrompt();
	}
}
