/*
 * Click listener that opens the topic list screen with the title and address fixed at
 * construction, using the TopicFun view's context.
 */
package com.zenrodor.topics;

import android.view.View;

class TopicFunClickListener implements View.OnClickListener{

	final TopicFun topicFun;
	
	private final String title;
	private final String url;
	
	TopicFunClickListener(TopicFun topicFun, String title, String url){
		this.topicFun = topicFun;
		this.title = title;
		this.url = url;
	}
	
	@Override
	public void onClick(View v) {
		TopicListActivity.start(topicFun.getContext(), title, url);
	}

}
