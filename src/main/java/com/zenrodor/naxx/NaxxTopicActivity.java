/*
 * Opens one boss topic page: reads the detail address and title from the launching extras, then
 * loads the address through a UrlLoadder shown in the page. The extras keys must match those
 * written by NaxxBossGridView.
 */
package com.zenrodor.naxx;

import android.os.Bundle;

import com.zenrodor.lscs.R;
import com.zenrodor.util.AndroidUtils;
import com.zenrodor.util.MyActivity;
import com.zenrodor.util.MyPage;
import com.zenrodor.util.UrlLoadder;

public class NaxxTopicActivity extends MyActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.page_activity);
		MyPage page = (MyPage)findViewById(R.id.public_page);
		// Assumes extras are present; starting this screen without them fails here.
		Bundle extras = getIntent().getExtras();
		String url = extras.getString(AndroidUtils.getStringRes(R.string.topics_key_detail_url));
		page.setTitle(extras.getString(AndroidUtils.getStringRes(R.string.card_detail_key_title)));
		UrlLoadder loadder = new UrlLoadder(this);
		page.addContent(loadder);
		// The loader gets the naxx_topic layout before its address is set, and setUrl is the final
		// step.
		loadder.inflateView(R.layout.naxx_topic);
		loadder.setUrl(url);
	}

}
