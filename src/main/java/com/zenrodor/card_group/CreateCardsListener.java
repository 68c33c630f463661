/*
 * Opens SelfCardsCreateActivity for the card group the detail activity shows. It passes the
 * group's name, occupation and id in a Bundle, keyed by string resources. It starts for a result
 * with request code 0, so the detail activity's onActivityResult receives the outcome.
 */
package com.zenrodor.card_group;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zenrodor.lscs.R;
import com.zenrodor.self_card_group.SelfCardsCreateActivity;
import com.zenrodor.util.TagView;
import com.zenrodor.util.AndroidUtils;

class CreateCardsListener implements View.OnClickListener
{
	final CardGroupDetailActivity activity;
	private final TagView view;
	
	CreateCardsListener(CardGroupDetailActivity activity, TagView view)
	{
		this.activity = activity;
		this.view = view;
	}
	
	@Override
	public void onClick(View arg0) 
	{
		Intent intent = new Intent(view.getContext(), SelfCardsCreateActivity.class);
		// With FLAG_ACTIVITY_CLEAR_TOP, if the target activity is already in the task, the
		// activities above it are closed rather than a new instance being stacked.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		Bundle bundle = new Bundle();
    	bundle.putString(AndroidUtils.getStringRes(R.string.card_name), activity.currentCard.getName());
    	bundle.putString(AndroidUtils.getStringRes(R.string.card_occupation), activity.currentCard.getOccupation());
    	bundle.putString(AndroidUtils.getStringRes(R.string.card_group_id), activity.currentCard.getGroupId());
    	intent.putExtras(bundle);        	 
        activity.startActivityForResult(intent, 0);
	}
	
}
