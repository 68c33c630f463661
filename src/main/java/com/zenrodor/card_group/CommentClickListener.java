/*
 * Opens the comment screen for the card the detail activity currently shows. The TopicKey is made
 * from its name and sort key. currentCard is read at click time, so the key follows navigation.
 */
package com.zenrodor.card_group;

import android.view.View;

import com.zenrodor.chat.CommentActivity;
import com.zenrodor.chat.TopicKey;

class CommentClickListener implements View.OnClickListener
{
	final CardGroupDetailActivity activity;
	CommentClickListener(CardGroupDetailActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v) 
	{
		CommentActivity.start(activity, new TopicKey(activity.currentCard.getName(), activity.currentCard.sortKey()));
	}
	
}
