package com.zenrodor.topics;

import android.view.View;

import com.zenrodor.chat.CommentActivity;
import com.zenrodor.chat.TopicKey;

/**
 * Opens CommentActivity for the topic key given at construction, using the pager's context.
 */
class TopicCommentClickListener implements View.OnClickListener{

	final TopicsDetailViewPager pager;
	
	private final TopicKey topicData;
	
	TopicCommentClickListener(TopicsDetailViewPager pager, TopicKey topicData){
		this.pager = pager;
		this.topicData = topicData;
	}
	
	@Override
	public void onClick(View v) {
		CommentActivity.start(pager.getContext(), topicData);

	}

}
