/*
 * Ignores clicks while a load is running. Otherwise it resets paging and reloads the share list
 * from the start.
 */
package com.zenrodor.card_group;

import android.view.View;

class RefreshListener implements View.OnClickListener
{
	final CardGroupView view;
	
	RefreshListener(CardGroupView view)
	{
		this.view = view;
	}
	
	@Override
	public void onClick(View v) 
	{
		if (!view.isLoading())
		{
			view.hasMore = true;
			// With no cards, loadNextPage asks for -1, the first page.
			view.cards.clear();
			view.loadNextPage();
		}
	}
}
