/*
 * Click listener that opens the topic list screen with the title and address fixed at
 * construction, using the TopicNews view's context.
 */
package com.zenrodor.topics;

import android.view.View;

class TopicNewsClickListener implements View.OnClickListener{

	final TopicNews topicNews;
	
	private final String title;
	private final String url;
	
	TopicNewsClickListener(TopicNews topicNews, String title, String url){
		this.topicNews = topicNews;
		this.title = title;
		this.url = url;
	}
	
	@Override
	public void onClick(View v) {
		TopicListActivity.start(topicNews.getContext(), title, url);		
	}

}
