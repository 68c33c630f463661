/*
 * Click listener that opens the area list activity from the guides view's context, with null
 * passed as the extra data argument.
 */
package com.zenrodor.topics;

import android.view.View;

import com.zenrodor.naxx.NaxxAreaListActivity;
import com.zenrodor.util.AndroidUtils;

class TopicGuidesAreaClickListener implements View.OnClickListener {

	final TopicGuides guides;
	TopicGuidesAreaClickListener(TopicGuides guides){
		this.guides = guides;
	}
	@Override
	public void onClick(View arg0) {
		AndroidUtils.startActivityWith(guides.getContext(), NaxxAreaListActivity.class, null);

	}

}
