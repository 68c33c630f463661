/*
 * Click listener that opens the topic list screen with the title and address fixed at
 * construction, using the guides view's context.
 */
package com.zenrodor.topics;

import android.view.View;

class TopicGuidesClickListener implements View.OnClickListener {

	final TopicGuides guides;
	private final String title;
	private final String url;
	
	
	TopicGuidesClickListener(TopicGuides guides,String title,String url){
		this.guides = guides;
		this.title = title;
		this.url=  url;
	}
	@Override
	public void onClick(View arg0) {
		TopicListActivity.start(guides.getContext(), title, url);
	}

}
