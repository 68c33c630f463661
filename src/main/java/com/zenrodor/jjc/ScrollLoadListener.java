/*
 * Loads more network records when scrolling stops with the last list item visible. Other scroll
 * states and per-frame scroll events are ignored.
 */
package com.zenrodor.jjc;

import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;

class ScrollLoadListener implements OnScrollListener{
	final JJCNetRecordShowActivity activity;
	
	ScrollLoadListener(JJCNetRecordShowActivity jjcNetRecordShowActivity){
		activity = jjcNetRecordShowActivity;
	}
	
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		switch(scrollState){
        case OnScrollListener.SCROLL_STATE_IDLE:
        	//加载更多
        	if(view.getLastVisiblePosition() == (view.getCount() - 1)){
                // Fires only when the last visible position equals the final index, for example
                // position 19 in a 20-item list.
                activity.loadMore();
            }
        	break;
        }
	}
	
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
	}
}
