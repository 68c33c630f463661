/*
 * Click handler that opens the self card-group creation screen and waits for a result back in the
 * card-group activity.
 */
package com.zenrodor.lscs;

import android.content.Intent;
import android.view.View;

import com.zenrodor.self_card_group.SelfCardGroupCreateActivity;

class CreateCardGroupClickListener implements View.OnClickListener {
	
	final private CardGroupActivity cardGroupActivity;
	
	CreateCardGroupClickListener(CardGroupActivity cardGroupActivity) {
		this.cardGroupActivity = cardGroupActivity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(cardGroupActivity, SelfCardGroupCreateActivity.class);
		// CLEAR_TOP reuses an existing creation screen in the task instead of stacking a second
		// one.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		// The result arrives with request code 0, so the activity's result handler must accept
		// that code.
		cardGroupActivity.startActivityForResult(intent, 0);
	}

}
