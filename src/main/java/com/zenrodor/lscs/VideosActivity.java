/*
 * Shows the videos section as a single titled page, with statistics and ads disabled.
 */
package com.zenrodor.lscs;

import android.os.Bundle;

import com.zenrodor.util.AndroidUtils;
import com.zenrodor.util.MyFragmentActivity;
import com.zenrodor.util.MyPage;

public class VideosActivity extends MyFragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		disableStatistics();
		setAdEnabled(false);
		setContentView(R.layout.page_activity);
		// The cast requires page_activity to hold a MyPage with id public_page.
		MyPage page = (MyPage)findViewById(R.id.public_page);
		page.setTitle(AndroidUtils.getStringRes(R.string.home_page_menu_videos));
		// Videos content is inflated from its own layout into the page body.
		page.inflateContent(R.layout.videos);
	}

}
