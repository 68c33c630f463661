/*
 * Click listener that opens the comment screen for one topic, using the pager's context and the
 * TopicKey fixed when the listener was created.
 */
package com.zenrodor.topics;

import android.view.View;

import com.zenrodor.chat.CommentActivity;
import com.zenrodor.chat.TopicKey;

class TopicCommentClickListener implements View.OnClickListener{

	final TopicsDetailViewPager pager;
	
	private final TopicKey topicKey;
	
	TopicCommentClickListener(TopicsDetailViewPager pager, TopicKey topicKey){
		this.pager = pager;
		this.topicKey = topicKey;
	}
	
	@Override
	public void onClick(View v) {
		CommentActivity.start(pager.getContext(), topicKey);

	}

}
