/*
 * Shows essence topics in a swipeable pager, opened at the index the caller chose.
 */
package com.zenrodor.topics;

import android.os.Bundle;

import com.zenrodor.lscs.R;
import com.zenrodor.util.AndroidUtils;
import com.zenrodor.util.MyFragmentActivity;

import java.util.ArrayList;

public class TopicEssenceDetailActivity extends MyFragmentActivity{
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.topic_essence_detail);
		TopicEssenceDetailViewPager pager = (TopicEssenceDetailViewPager) findViewById(R.id.pager);
		Bundle bundle = this.getIntent().getExtras();

		// The extra keys come from string resources, matching the ones TopicEssenceList uses when
		// it starts this activity; the selected int is the tapped row position.
		ArrayList<String> essenceTitles = bundle.getStringArrayList(AndroidUtils.getStringRes(R.string.EXTRA_ESSENCE_TITLES));
		int selected = bundle.getInt(AndroidUtils.getStringRes(R.string.EXTRA_SELECTED));
		pager.setData(getSupportFragmentManager(), AndroidUtils.copyList(essenceTitles), selected);
	}
}
