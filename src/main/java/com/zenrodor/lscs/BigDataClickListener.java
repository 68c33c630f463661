/*
 * Click handler that opens the big-data screen, using the card-group activity as the launching
 * context.
 */
package com.zenrodor.lscs;

import android.view.View;

import com.zenrodor.data_query.BigDataActivity;

class BigDataClickListener implements View.OnClickListener {
	
	final private CardGroupActivity activity;
	
	BigDataClickListener(CardGroupActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		BigDataActivity.start(activity);
	}

}
