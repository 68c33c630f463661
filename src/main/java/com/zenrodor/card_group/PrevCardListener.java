/*
 * Steps the detail activity back one card. At index 0 it shows the alert toast and stays;
 * otherwise it decrements currentIndex before showCard reads it.
 */
package com.zenrodor.card_group;

import android.view.View;

import com.zenrodor.lscs.R;
import com.zenrodor.util.ToastUtils;

class PrevCardListener implements View.OnClickListener
{
	final CardGroupDetailActivity activity;
	PrevCardListener(CardGroupDetailActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v) 
	{
		if (activity.currentIndex == 0)
			ToastUtils.showResource(activity, R.string.alert);
		else
			activity.showCard(--activity.currentIndex);			
	}
	
}
