/*
 * Pages the share list: when scrolling stops with the last row visible, it asks CardGroupView for
 * the next page, which skips the request while one is running or none remain.
 */
package com.zenrodor.card_group;

import android.widget.AbsListView;

class CardListScrollListener implements AbsListView.OnScrollListener
{
	final CardGroupView view;
	
	CardListScrollListener(CardGroupView view)
	{
		this.view = view;
	}
	
	@Override
	public void onScroll(AbsListView arg0, int arg1, int arg2, int arg3)
	{
		
	}

	@Override
	public void onScrollStateChanged(AbsListView listView, int scrollState)
	{
		switch (scrollState)
		{
		case SCROLL_STATE_IDLE:
			// scrolled to the last item: load more
			if (listView.getLastVisiblePosition() == listView.getCount() - 1)
			{
				view.loadNextPage();
			}
			break;
		default:
			break;
		}
	}	
}
