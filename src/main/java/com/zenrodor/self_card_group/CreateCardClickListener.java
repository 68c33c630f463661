/*
 * Starts SelfCardsCreateActivity for one occupation, passing the typed group name, the occupation
 * and a group id in a Bundle, and waits for its result with request code 0.
 */
package com.zenrodor.self_card_group;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zenrodor.lscs.R;
import com.zenrodor.util.AndroidUtils;

class CreateCardClickListener implements View.OnClickListener {
	private final String occupation;
	final SelfCardGroupCreateActivity activity;

	CreateCardClickListener(SelfCardGroupCreateActivity activity, String occupation) {
		this.activity = activity;
		this.occupation = occupation;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, SelfCardsCreateActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		Bundle bundle = new Bundle();
		bundle.putString(AndroidUtils.getStringRes(R.string.name_key), activity.nameEditText.getText());
		bundle.putString(AndroidUtils.getStringRes(R.string.type_key), occupation);
		// Group id "-1" marks a new group: the edit table loads no saved cards, and saving
		// allocates a fresh id.
		bundle.putString(AndroidUtils.getStringRes(R.string.group_id_key), "-1");
		intent.putExtras(bundle);
		activity.startActivityForResult(intent, 0);
	}
}
