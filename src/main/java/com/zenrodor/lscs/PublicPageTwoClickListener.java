/*
 * Click handler that opens the generic page activity showing the arena card-group layout, titled
 * from a string resource; the false flag is passed unchanged to SavedRecord.
 */
package com.zenrodor.lscs;

import android.view.View;

import com.zenrodor.util.AndroidUtils;
import com.zenrodor.util.PublicActivity;
import com.zenrodor.util.SavedRecord;

class PublicPageTwoClickListener implements View.OnClickListener {

	final private CardGroupActivity activity;
	
	PublicPageTwoClickListener(CardGroupActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		PublicActivity.start(activity, new SavedRecord(AndroidUtils.getStringRes(R.string.card_group_menu_jjc_card_group),
				R.layout.jjc_card_group, false));
	}

}
